package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/** A GarantiPay payment the backend completed for the order. */
data class GarantiPaymentResult(
    val orderCode: String
) : EvmerelModel(), CheckoutGarantiResponseType
