/*
 * Wraps one payment method's content in a full-width Box that carries its requester and automation
 * tag, so PaymentFocusManager.bringIntoView can scroll that Box into view.
 * rememberPaymentFocusManager provides the manager those calls share.
 */
@file:JvmName("PaymentFocusManagerKt")

package com.evmerel.basket.presentation.checkout.layouts.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.ui.ext.automationTag

@Composable
fun PaymentTypeTracker(
    paymentType: PaymentMethodCodes,
    focusManager: PaymentFocusManager,
    content: @Composable () -> Unit
) {
    // The requester attached below is the one registered in the manager, linking this Box to
    // bringIntoView for paymentType.
    val requester = focusManager.requesterFor(paymentType)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(requester)
            .automationTag(EvmerelBasketTestTags.Checkout.paymentType(paymentType.name))
    ) {
        content()
    }
}

@Composable
fun rememberPaymentFocusManager(): PaymentFocusManager {
    // remember keeps one manager across recompositions, preserving its registered requesters and
    // scope.
    return remember { PaymentFocusManager() }
}
