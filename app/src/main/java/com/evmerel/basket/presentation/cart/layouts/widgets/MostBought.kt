/*
 * Renders a full-width column of landscape product widgets under an optional title, passing the
 * product code to the caller's callbacks on product and add-to-basket taps. Null entries draw
 * nothing, and a thin divider row follows each drawn item whose index is not the last in the list.
 * The preview sets the color set before drawing an empty, untitled instance.
 */
package com.evmerel.basket.presentation.cart.layouts.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.ui.ext.automationTag

@Composable
fun MostBoughtScreen(
    itemList: List<WidgetLandScapeItem?>,
    showTitle: Boolean = true,
    onProductClick: (productCode: String) -> Unit,
    onAddBasketClick: (productCode: String) -> Unit,
) {
    // Only top padding is applied here; each item row brings its own horizontal and vertical
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("basket-most-bought-widget")
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        if (showTitle) {
            TextPrimary(
                modifier = Modifier.padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = Dimensions.SMALL),
                typography = EvmerelTypography.h4,
                text = stringResource(R.string.basket_most_bought_title),
            )
        }

        // Indices count nulls too, so test tags and the divider check use positions in the full
        // list; with [A, null, B], B is tagged with index 2.
        itemList.forEachIndexed { index, item ->
            if (item != null) {
                // Favourite taps are given an empty handler, so they do nothing in this widget.
                EvmerelWidgets.WidgetLandscape(
                    tag = EvmerelBasketTestTags.Basket.mostBoughtItem(index),
                    paddingValues = PaddingValues(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
                    item = item,
                    onFavClick = { },
                    onAddToBasket = onAddBasketClick,
                    goToDetail = onProductClick,
                )
                // With [A, B] only A gets a divider, so no divider trails the last item.
                if (index < itemList.size - 1) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.MEDIUM),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Divider(attributes = DividerAttributes.DP_05)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun MostBoughtPreview() {
    // Runs before MostBoughtScreen so the background color read from EvmerelComponent comes from
    // the Evmerel color set.
    ColorSet.setEvmerelColors()
    // With an empty list and no title, only the padded background column is drawn.
    MostBoughtScreen(
        itemList = listOf(),
        showTitle = false,
        onProductClick = {},
        onAddBasketClick = {}
    )
}
