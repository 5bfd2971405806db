/*
 * Describes one payment option by a nullable display name, code and active flag.
 */
package com.evmerel.now.basket.domain.model.payment

data class PaymentMethod(
    val displayName: String?,
    val paymentMethodCode: String?,
    val active: Boolean?,
)
