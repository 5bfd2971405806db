/*
 * Picks which applied gift card layout to show from the card's isChangeViewActive flag, passing
 * the same card and action callback to either branch.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.runtime.Composable

import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.GiftCard

@Composable
internal fun GiftCardAppliedView(giftCard: GiftCard, onAction: (CheckoutAction.GiftCardActions) -> Unit) {
    if (giftCard.isChangeViewActive) {
        GiftCardStateAppliedChangeView(giftCard, onAction)
    } else {
        GiftCardStateAppliedDefaultView(giftCard, onAction)
    }
}
