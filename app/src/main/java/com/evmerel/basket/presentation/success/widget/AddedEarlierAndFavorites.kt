/*
 * Renders a full-width two-tab panel whose first tab lists earlier-added items and whose second
 * lists favorites. The caller owns the tab state: selectedTab decides which tab is active, and
 * taps are only reported through onTabSelected, so the caller must feed the new index back in for
 * the switch to show. Product, basket, delete and favorite callbacks pass through to the inner
 * list widgets. A preview composes the panel with empty lists and no-op callbacks.
 */
package com.evmerel.basket.presentation.success.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.layouts.widgets.AddedEarlier
import com.evmerel.basket.presentation.cart.layouts.widgets.Favorites
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.TabSize
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.ui.ext.automationTag

/**
 * Index 0 activates the AddedEarlier tab and 1 the Favorites tab; any other value marks both tabs
 * INACTIVE while still being passed on as selectedTabIndex. Both inner widgets get false as their
 * second argument.
 */
@Composable
fun AddedEarlierAndFavorites(
    selectedTab: Int,
    favorites: List<WidgetLandScapeItem>,
    addedEarlierList: List<WidgetLandScapeItem>,
    onProductClick: (String) -> Unit,
    onAddBasketClick: (String, String?) -> Unit,
    onDeleteClick: (String) -> Unit,
    onClickFavorite: (productId: String) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("success-added-earlier-and-favorites"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of tabList fixes the index mapping, and selectedTab sets both each item's
        // status and selectedTabIndex so the two agree. For example, selectedTab = 1 makes the
        // first tab INACTIVE and the second ACTIVE, and passes index 1. Favorites reports basket
        // taps with only a product id, so its lambda supplies null as the second argument, while
        // AddedEarlier receives onAddBasketClick unchanged.
        EvmerelTabView.EvmerelCustomTab(
            tabList = listOf(
                TabViewItem(
                    title = stringResource(R.string.checkout_success_added_earlier),
                    status = if (selectedTab == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    content = {
                        AddedEarlier(
                            addedEarlierList, false,
                            onProductClick = onProductClick,
                            onAddBasketClick = onAddBasketClick,
                            onDeleteClick = onDeleteClick
                        )
                    }
                ),
                TabViewItem(
                    title = stringResource(R.string.checkout_success_favorites),
                    status = if (selectedTab == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    content = {
                        Favorites(
                            favorites, false,
                            onProductClick = onProductClick,
                            onAddBasketClick = { productId ->
                                onAddBasketClick(productId, null)
                            },
                            onClickFavorite = onClickFavorite
                        )
                    }
                ),
            ),
            selectedTabIndex = selectedTab,
            onTabSelected = onTabSelected,
            tabSize = TabSize.MEDIUM
        )
    }
}

@Composable
private fun AddedEarlierAndFavoritesPreview() {
    // Runs before the widget is composed, because the widget's background reads its color from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Tab 0 is active with both lists empty, so the preview shows the AddedEarlier tab with no
    // items.
    AddedEarlierAndFavorites(
        selectedTab = 0,
        favorites = emptyList(),
        addedEarlierList = emptyList(),
        onProductClick = {},
        onAddBasketClick = { _, _ -> },
        onDeleteClick = {},
        onClickFavorite = {},
        onTabSelected = {}
    )
}
