/*
 * Shows a full-width cart widget with two tabs, one for most-bought products and one for products
 * added earlier. The caller owns the selected tab index. It is read to mark which tab is active,
 * and user choices go back through onTabSelected, so the widget keeps no state of its own. Both
 * tabs share the product-click callback. The most-bought tab adapts the two-argument add-to-basket
 * callback, while the added-earlier tab also gets delete and merchant callbacks.
 */
package com.evmerel.basket.presentation.cart.layouts.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * selectedTab is compared against 0 and 1 only. For example, selectedTab = 1 gives most bought
 * INACTIVE and added earlier ACTIVE, while a value such as 2 leaves both INACTIVE but is still
 * passed on as selectedTabIndex.
 */
@Composable
fun MostBoughtAndAddedEarlier(
    selectedTab: Int,
    mostBoughtList: List<WidgetLandScapeItem>,
    addedEarlierList: List<WidgetLandScapeItem>,
    onProductClick: (String) -> Unit,
    onAddBasketClick: (String, String?) -> Unit,
    onClickMerchant: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onTabSelected: (Int) -> Unit,
) {
    // The column is tagged "basket-most-bought-widget" for automation lookups and drawn on the
    // primary default background, with medium padding above the tab bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("basket-most-bought-widget")
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list order fixes the tab indices, with most bought at 0 and added earlier at 1,
        // matching the selectedTab checks. Reordering the tabs means changing both the list and
        // those checks. Both inner screens get showTitle = false.
        val items = listOf(
            TabViewItem(
                text = stringResource(R.string.basket_most_bought_title),
                status = if (selectedTab == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                screen = {
                    MostBoughtScreen(
                        itemList = mostBoughtList,
                        showTitle = false,
                        onProductClick = onProductClick,
                        onAddBasketClick = { productId ->
                            // Most bought items are added without a merchant selection
                            onAddBasketClick(productId, null)
                        }
                    )
                }
            ),
            TabViewItem(
                text = stringResource(R.string.basket_added_earlier_title),
                status = if (selectedTab == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                screen = {
                    AddedEarlier(
                        itemList = addedEarlierList,
                        showTitle = false,
                        onProductClick = onProductClick,
                        onAddBasketClick = onAddBasketClick,
                        onDeleteClick = onDeleteClick,
                        onItemClick = onClickMerchant
                    )
                }
            ),
        )
        // The same selectedTab value drives the tab view. Since the statuses above are derived
        // from it, they change only when the caller recomposes with a new index.
        EvmerelTabView.EvmerelCustomTab(
            items = items,
            selectedTabIndex = selectedTab,
            size = TabSize.MEDIUM,
            onTabItemSelected = onTabSelected
        )
    }
}

/**
 * The preview uses empty lists and no-op callbacks, so only the tab layout is shown.
 */
@Preview
@Composable
private fun MostBoughtAndAddedEarlierPreview() {
    // Colors are set before the widget renders, since it reads
    // EvmerelComponent.backgroundDefaultColors.
    ColorSet.setEvmerelColors()
    // With selectedTab = 0, the most-bought tab is marked ACTIVE.
    MostBoughtAndAddedEarlier(
        selectedTab = 0,
        onProductClick = {},
        onAddBasketClick = { _, _ -> },
        onClickMerchant = {},
        addedEarlierList = listOf(),
        mostBoughtList = listOf(),
        onDeleteClick = {},
        onTabSelected = {}
    )
}
