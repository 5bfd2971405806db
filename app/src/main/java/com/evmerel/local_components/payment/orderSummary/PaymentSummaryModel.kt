package com.evmerel.local_components.payment.orderSummary

/**
 * The amounts of an order summary, as formatted price texts, in the order the summary lists them:
 * products, gift wrap, shipment (and whether it is free), the instant (campaign) discount with its
 * label, Hopi, pay-at-door, bank points, gift card and the total to pay.
 */
data class PaymentSummaryModel(
    val basketAmount: String,
    val giftWrapFee: String?,
    val shipmentFee: String,
    val isShipmentFree: Boolean,
    val instantDiscountLabel: String?,
    val campaignDiscountAmount: String?,
    val hopiAmount: String?,
    val payAtDoorAmount: String?,
    val bankPoint: String?,
    val giftCardAmount: String?,
    val total: String,
) {
    /** The summary shows the instant discount's label as the campaign title. */
    val campaignTitle: String? get() = instantDiscountLabel
}
