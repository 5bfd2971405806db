/*
 * Carries the payment summary for display as preformatted strings, where a null field marks an
 * optional line.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

data class PaymentSummaryUI(
    val basketAmount: String,
    val giftWrapFee: String?,
    val shipmentStrokeThroughFee: String?,
    val shipmentFee: String,
    val discountAtBasketTitle: String?,
    val discountAtBasketAmount: String,
    val hopiAmount: String?,
    val payAtDoorAmount: String?,
    val total: String
)
