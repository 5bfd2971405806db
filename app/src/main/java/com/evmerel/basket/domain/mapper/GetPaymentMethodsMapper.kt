/*
 * Maps PaymentMethodsDto to PaymentMethod, passing name, code and active flag by position.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.checkout.data.models.response.PaymentMethodsDto
import com.evmerel.basket.domain.model.payment.PaymentMethod

fun PaymentMethodsDto.toDomainModel() =
    PaymentMethod(
        displayName, paymentMethodCode, active
    )
