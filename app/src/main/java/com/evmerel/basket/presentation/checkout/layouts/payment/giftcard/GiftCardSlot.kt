/*
 * Shows the gift-card payment option as a column with a header that reports clicks through
 * onAction and a detail view that fades in or out with expanded. The caller owns the expanded
 * state, so this composable only reads it and forwards actions.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.GiftCard
import com.evmerel.basket.presentation.checkout.layouts.payment.PaymentHeader
import com.evmerel.components.EvmerelComponent
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.ui.ext.automationTag

/**
 * Clicking does not open the slot here. It sends OnClickPayment(GIFT_CARD), and the slot opens
 * only when the caller recomposes it with expanded set to true.
 */
@Composable
fun GiftCardSlot(
    modifier: Modifier,
    expanded: Boolean,
    giftCard: GiftCard,
    onAction: (CheckoutAction) -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
        .background(EvmerelComponent.backgroundDefaultColors.primary)
        .automationTag("checkout-gift-card-slot")
) {
    // isSelected follows expanded, so the header's selected look and the body's visibility stay in
    // step.
    PaymentHeader(
        modifier = Modifier,
        text = stringResource(R.string.checkout_pay_with_gift_card),
        iconId = R.drawable.ic_gift_card_applied,
        iconTint = EvmerelComponent.foregroundDefaultColors.primary,
        isSelected = expanded,
        onClick = { onAction(CheckoutAction.OnClickPayment(PaymentMethodCodes.GIFT_CARD)) },
    )

    // AnimatedVisibility keeps the detail view composed until the fade-out finishes, so collapsing
    // is not abrupt.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The detail view gets the same onAction, so its actions reach the same handler as the
        // header click.
        GiftCardExpandView(giftCard, onAction)
    }
}
