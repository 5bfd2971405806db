/*
 * Builds a bottom-aligned basket bar with a price summary stacked above a price layout, both fed
 * the same nullable model and enabled flag. Coupon removal is resolved to a coupon code here,
 * while the other callbacks pass straight through.
 */
package com.evmerel.local_components.cards.product.basket.stickybutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel

@Composable
fun BasketStickyButton(
    modifier: Modifier,
    model: StickyBasketModel?,
    isEnabled: Boolean,
    removeMpCouponToCart: (couponCode: String) -> Unit,
    onClickApprove: () -> Unit,
    onClickSummary: (isExpanded: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {

    Column(modifier = modifier, Arrangement.Bottom, Alignment.Start) {

        // Weight 1f gives the summary all leftover column height, keeping PriceLayout pinned at
        // the bottom.
        PriceSummary(
            modifier = Modifier.weight(1f),
            data = model,
            visible = isEnabled,
            onRemoveClick = {
                model?.userMpCoupons?.get(it)?.couponCode?.let {
                    // If the model, coupon collection, looked-up entry or its code is null, the
                    // removal callback is skipped.
                    removeMpCouponToCart(it)
                }
            },
            onDismiss = onDismiss
        )

        // The same isEnabled flag drives hasVariant here and visibility above.
        PriceLayout(
            model = model, hasVariant = isEnabled, onClickSummary = onClickSummary, onClickApprove = onClickApprove
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun BasketStickyButtonPreview() {
    // Renders with a null model and no-op callbacks.
    BasketStickyButton(
        modifier = Modifier,
        model = null,
        isEnabled = true,
        removeMpCouponToCart = { },
        onClickApprove = { },
        onClickSummary = { },
        onDismiss = { })
}
