/*
 * Builds a basket widget section: a two-tab view that switches between most-bought and
 * added-earlier product lists, with a favorites list below it. The caller owns all state. It
 * passes the selected tab index in, receives tab changes through onTabSelected, and handles every
 * click forwarded from the child lists. The caller's two-argument add-to-basket callback is
 * adapted with a null second value for the children that report only an id.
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
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun AllWidgets(
    selectedTab: Int,
    mostBoughtList: List<WidgetLandScapeItem>,
    addedEarlierList: List<WidgetLandScapeItem>,
    favorites: List<WidgetLandScapeItem>,
    onClickFavorite: (String) -> Unit,
    onProductClick: (String) -> Unit,
    onAddBasketClick: (String, String?) -> Unit,
    onClickMerchant: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    // The automation tag and background apply to the whole column, so the favorites section sits
    // inside the tagged area as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("basket-most-bought-widget")
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM)
    ) {
        // Each TabViewItem carries its own content lambda. Status is derived from selectedTab:
        // with selectedTab = 1, the first tab is INACTIVE and the second is ACTIVE. Any value
        // other than 0 or 1 marks both tabs INACTIVE, although the same value is still passed to
        // the tab view.
        EvmerelTabView.EvmerelCustomTab(
            listOf(
                TabViewItem(
                    text = stringResource(R.string.basket_most_bought_title),
                    status = if (selectedTab == 0) {
                        TabItemStatus.ACTIVE
                    } else {
                        TabItemStatus.INACTIVE
                    },
                    tabView = {
                        MostBoughtScreen(
                            itemList = mostBoughtList,
                            showTitle = false,
                            onProductClick = onProductClick,
                            onAddBasketClick = { id ->
                                onAddBasketClick(id, null)
                            }
                        )
                    }
                ),
                TabViewItem(
                    text = stringResource(R.string.basket_added_earlier_title),
                    status = if (selectedTab == 1) {
                        TabItemStatus.ACTIVE
                    } else {
                        TabItemStatus.INACTIVE
                    },
                    tabView = {
                        AddedEarlier(
                            itemList = addedEarlierList,
                            showTitle = false,
                            onProductClick = onProductClick,
                            onAddBasketClick = onAddBasketClick,
                            onDeleteClick = onDeleteClick,
                            onItemClick = onClickMerchant
                        )
                    }
                )
            ),
            selectedTab,
            tabSize = TabSize.MEDIUM,
            onTabSelected = onTabSelected
        )

        // Vertical gap separating the tab view from the favorites list.
        Space(Dimensions.LARGE_3X)

        // Favorites is shown whatever tab is selected. Its add-to-basket action, like
        // most-bought's, forwards the id with null as the second argument, whereas added-earlier
        // passes both values straight through.
        Favorites(
            itemList = favorites,
            onProductClick = onProductClick,
            onAddBasketClick = {
                onAddBasketClick(it, null)
            },
            onClickFavorite = onClickFavorite,

        )
    }
}

@Preview
@Composable
private fun MostBoughtAndAddedEarlierPreview() {
    // Applies the Evmerel color set before AllWidgets composes and reads EvmerelComponent colors
    // for its background.
    ColorSet.setEvmerelColors()

    // With all three lists empty, the preview shows both tabs and the favorites section with no
    // items, and every callback does nothing.
    val mostBoughtList = emptyList<WidgetLandScapeItem>()
    val addedEarlierList = emptyList<WidgetLandScapeItem>()
    val favorites = emptyList<WidgetLandScapeItem>()

    AllWidgets(
        0,
        mostBoughtList,
        addedEarlierList,
        favorites,
        onClickFavorite = {},
        onProductClick = {},
        onAddBasketClick = { _, _ -> },
        onClickMerchant = {},
        onDeleteClick = {},
        onTabSelected = {}
    )
}
