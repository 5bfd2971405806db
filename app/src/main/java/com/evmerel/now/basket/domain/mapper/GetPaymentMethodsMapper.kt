/*
 * Copies a payment-method DTO into PaymentMethod, keeping its display name, code and active flag
 * unchanged.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.payment.PaymentMethodsDto
import com.evmerel.now.basket.domain.model.payment.PaymentMethod

fun PaymentMethodsDto.toDomainModel() = PaymentMethod(
    displayName = this.displayName,
    paymentMethodCode = this.paymentMethodCode,
    active = this.active
)
