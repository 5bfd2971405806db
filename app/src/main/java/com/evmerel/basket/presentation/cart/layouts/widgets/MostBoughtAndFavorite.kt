/*
 * Shows a two-tab widget on the basket screen. Tab 0 holds the most-bought products and tab 1
 * holds the favorites. The selected tab is owned by the caller: it is passed in as selectedTab,
 * and taps are only reported through onTabSelected, so the caller must feed the new index back for
 * the view to switch. Product-click and add-to-basket callbacks are shared by both tabs, while the
 * favorite toggle goes only to the favorites tab.
 */
package com.evmerel.basket.presentation.cart.layouts.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.TabSize
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.ui.ext.automationTag

/**
 * Each tab's status is worked out from selectedTab alone. For example, selectedTab = 1 makes the
 * first tab INACTIVE and the second ACTIVE, and any value other than 0 or 1 leaves both tabs
 * inactive.
 */
@Composable
fun MostBoughtAndFavorite(
    selectedTab: Int,
    mostBoughtList: List<WidgetLandScapeItem>,
    favorites: List<WidgetLandScapeItem>,
    onClickFavorite: (productId: String) -> Unit,
    onProductClick: (productId: String) -> Unit,
    onAddBasketClick: (productId: String) -> Unit,
    onClickMerchant: (merchantID: String) -> Unit,
    onTabSelected: (index: Int) -> Unit,
) {

    // The automation tag lets UI tests find the widget. The column fills the width on the primary
    // background, with only top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("basket-most-bought-widget")
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
    ) {
        // The tab titles are resolved from string resources during composition. The same
        // selectedTab sets both the per-item statuses and the tab view's own selection, which
        // keeps the two in agreement.
        EvmerelTabView.EvmerelCustomTab(
            tabListItems = listOf(
                TabViewItem(
                    title = stringResource(id = R.string.basket_most_bought_title),
                    status = if (selectedTab == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    content = {
                        MostBoughtScreen(
                            itemList = mostBoughtList,
                            showTitle = false,
                            onProductClick = onProductClick,
                            onAddBasketClick = onAddBasketClick
                        )
                    }
                ),
                TabViewItem(
                    title = stringResource(id = R.string.basket_favorite_title),
                    status = if (selectedTab == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    content = {
                        Favorites(
                            itemList = favorites,
                            hasSectionTitle = false,
                            onProductClick = onProductClick,
                            onAddBasketClick = onAddBasketClick,
                            onClickFavorite = onClickFavorite
                        )
                    }
                )
            ),
            selectedTab = selectedTab,
            tabSize = TabSize.SMALL,
            onClickTab = onTabSelected,
        )
    }
}

// ********** PREVIEW **********
@Preview(showBackground = true)
@Composable
private fun MostBoughtAndFavoritePreview() {

    // The Evmerel colors are set first, so the preview renders with them.
    ColorSet.setEvmerelColors()

    // The preview shows the most-bought tab with empty lists and no-op callbacks.
    MostBoughtAndFavorite(
        selectedTab = 0,
        mostBoughtList = emptyList(),
        favorites = emptyList(),
        onClickFavorite = {},
        onProductClick = {},
        onAddBasketClick = {},
        onClickMerchant = {},
        onTabSelected = {},
    )
}
// ********** PREVIEW **********
