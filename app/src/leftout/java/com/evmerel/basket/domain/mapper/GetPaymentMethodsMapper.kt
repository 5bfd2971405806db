package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.payment.PaymentMethodsResponse
import com.evmerel.basket.domain.model.payment.PaymentMethod

/**
 * Positional, so the order must match PaymentMethod's constructor.
 */
fun PaymentMethodsResponse.toDomainModel() =
    PaymentMethod(
        displayName, paymentMethodCode, active
    )
