/*
 * Holds one payment method's details for display, keeping every amount as a ready-made string
 * rather than a number.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

data class PaymentMethodUI(
    val bankName: String,
    val installmentCount: Int,
    val maskedCardNumber: String,
    val totalAmount: String,
    val giftCardAmount: String?,
    val paymentType: String?,
    val payAtDoorAmount: String?,
    val defaultAmount: String?,
    val defaultMessage: String?,
    val isCouponUsed: Boolean = false,
    val isHopiUsed: Boolean = false
)
