package com.evmerel.basket.domain.model.payment

/** A payment method the checkout offers; active says whether it can be chosen now. */
data class PaymentMethod(
    val displayName: String?,
    val paymentMethodCode: String?,
    val active: Boolean?
)
