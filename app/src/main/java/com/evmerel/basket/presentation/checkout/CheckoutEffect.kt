/*
 * Lists one-off checkout effects: clearing the CVV, setting card info, or opening the GarantiPay
 * app with its entries.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.basket.domain.model.order.GarantiPay

sealed interface CheckoutEffect {
    data object ClearCvv : CheckoutEffect

    data object SetCardInfo : CheckoutEffect

    data class OpenGarantiPayApp(val garantiPay: List<GarantiPay>) : CheckoutEffect
}
