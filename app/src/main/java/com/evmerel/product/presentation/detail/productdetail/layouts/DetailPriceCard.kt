/*
 * Renders the product detail price bar: a price block on the left and, when the product has sizes,
 * an add-to-basket button on the right. The button's label and whether it is addable are settled
 * once in actionButtonStatus, from the already-clicked flag and then stock types. That pair picks
 * the primary or secondary button and sets the price block's end padding. Whether a best offer
 * exists (hasBestOffer) narrows the button and feeds the offer prices into the price card.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.price.BestOffer
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.local_components.price.PriceCardSizes
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.StockType
import com.evmerel.shared.feature.product.R
import com.evmerel.ui.ext.automationTag

@Composable
fun DetailPriceCard(
    modifier: Modifier,
    ui: PriceUI?,
    onAddToBasketClicked: () -> Unit,
    sizeList: List<Size>?,
    selectedSize: Size?,
    isAlreadyClick: Boolean
) {
    val hasBestOffer = ui?.bestOffer != null

    // Button label and whether the product can be added to the cart
    val actionButtonStatus: Pair<Int, Boolean> = when {
        // A recorded click wins over every stock check, so the label stays "received" even if
        // stock changes.
        isAlreadyClick -> R.string.received_your_request_ to false
        // With no size chosen, the product is addable if any listed size is STOCK or
        // STOCK_DECREASE. A null list makes the any-call null, which fails the == true test, so it
        // falls to the no-stock label.
        selectedSize == null -> if (sizeList?.any { it?.stockType == StockType.STOCK || it?.stockType == StockType.STOCK_DECREASE } == true)
            R.string.text_add_to_cart to true
        else Pair(R.string.product_no_stock_button, false)

        // Once a size is chosen, only that size's own stock type decides.
        selectedSize.stockType == StockType.STOCK || selectedSize.stockType == StockType.STOCK_DECREASE -> R.string.text_add_to_cart to true
        else -> Pair(R.string.product_no_stock_button, false)
    }

    // The caller's modifier goes to the inner Row, not to this background box, so it cannot change
    // the background, padding or automation tag.
    Box(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .automationTag("product-detail-price-section").fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the price block whatever width the button leaves. The end gap is 16dp
            // only when there is no best offer, no prior click and the product is addable;
            // otherwise it is 2dp.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = if (!hasBestOffer && !isAlreadyClick && actionButtonStatus.second) 16.dp else 2.dp
                    ),
            ) {
                LocalComponents.Price(
                    priceCardModel = PriceCardModel(
                        price = ui?.price.getSafe(),
                        priceDeleted = ui?.strikePrice,
                        campaignRatio = ui?.discount,
                        isCampaign = ui?.hasCampaign.getSafeFalse(),
                        isStrikePriceTop = true,
                        bestOffer = ui?.bestOffer?.let { offer ->
                            BestOffer(
                                topPrice = offer.actualPrice,
                                discountDescription = offer.discountDescription,
                                price = offer.price
                            )
                        }
                    ),
                    sizes = PriceCardSizes.MEDIUM,
                    isSelected = false
                )
            }
            // A null or empty size list shows no button at all, whatever actionButtonStatus says.
            if (!sizeList.isNullOrEmpty()) {
                // Both branches use 160dp when a best offer is shown, else 192dp.
                if (actionButtonStatus.second) {
                    GlobalComponents.buttons.Primary(
                        tag = "product-detail-add-to-bag-button",
                        text = stringResource(actionButtonStatus.first),
                        dimensions = ButtonDimensions.MEDIUM,
                        width = EvmerelButtonWidth.Width(
                            if (hasBestOffer) 160.dp else 192.dp
                        ),
                        onClick = onAddToBasketClicked
                    )
                } else {
                    // Used both for "received" and for no stock. It is disabled only after a
                    // click, so the no-stock button stays enabled and still calls
                    // onAddToBasketClicked.
                    GlobalComponents.buttons.Secondary(
                        tag = "product-detail-add-to-bag-button",
                        padding = PaddingValues(
                            horizontal = 10.dp
                        ),
                        innerPadding = PaddingValues(start = 14.dp, end = 14.dp),
                        text = stringResource(actionButtonStatus.first),
                        enabled = !isAlreadyClick,
                        dimensions = ButtonDimensions.MEDIUM,
                        width = EvmerelButtonWidth.Width(
                            if (hasBestOffer) 160.dp else 192.dp
                        ),
                        onClick = onAddToBasketClicked
                    )
                }
            }
        }
    }
}
