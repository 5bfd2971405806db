/*
 * Renders a full-width column of earlier-added products as landscape widget cards, with an
 * optional heading and thin dividers between cards. The card callbacks are passed through to the
 * caller. Add-to-basket is the exception: it pairs the product id with the item's barcode. A
 * preview renders the widget with no items.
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
import com.evmerel.core.ext.safe
import com.evmerel.local_components.cards.widgets.EvmerelWidgets
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.ui.ext.automationTag

/**
 * The favourite tap on each card is ignored. If onItemClick is null, the cards get no merchant
 * handler. Otherwise a null merchant id reaches onItemClick as an empty string.
 */
@Composable
fun AddedEarlier(
    itemList: List<WidgetLandScapeItem?>,
    showTitle: Boolean = true,
    onProductClick: (String) -> Unit,
    onAddBasketClick: (productId: String, barcode: String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onItemClick: ((String) -> Unit)? = null,
) {

    // The top padding applies whether or not the heading is shown, so the list keeps its spacing
    // below the element above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("basket-added-earlier-widget")
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without braces this condition only governs the heading, not the list below it.
        if(showTitle)
        TextPrimary(
            value = stringResource(id = R.string.basket_added_earlier_title),
            modifier = Modifier
                .padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.LARGE_X
                ),
            style = EvmerelTypography.h4
        )
        // The index feeds both the per-card test tag and the divider check, so tags stay tied to
        // list positions even when null entries are skipped.
        itemList.forEachIndexed { index, item ->
            // Null entries are skipped without rendering anything
            item?.let { widgetItem ->
                EvmerelWidgets.WidgetLandscape(
                    tag = EvmerelBasketTestTags.Basket.addedEarlierItem(index),
                    paddingValues = PaddingValues(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
                    item = widgetItem,
                    onFavClick = { },
                    onDeleteClick = onDeleteClick,
                    onAddToBasket = { productId ->
                        onAddBasketClick.invoke(productId, widgetItem.barcode.safe)
                    },
                    goToDetail = onProductClick,
                    onMerchantClick = onItemClick?.let { click -> { merchantId -> click(merchantId.orEmpty()) } },
                )
                // For three items, indices 0 and 1 get a divider and index 2 does not. The size
                // used here counts null entries too.
                if(index < itemList.size - 1){
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimensions.MEDIUM),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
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
private fun AddedEarlierPreview() {
    ColorSet.setEvmerelColors()
    // An empty list means only the heading is drawn.
    AddedEarlier(
        itemList = emptyList(),
        onProductClick = {},
        onAddBasketClick = { _,_ -> },
        onDeleteClick = {},
        onItemClick = {}
    )
}
