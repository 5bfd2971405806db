/*
 * Carries a received order's details for display: order code, shipping data, line items and
 * payments. Some amounts are held both as a number and as a ready string, others only as a string.
 */
package com.evmerel.now.basket.domain.model.orderreceived

import com.evmerel.now.core.EvmerelModel

/**
 * Every field may be null, and so may each entry of the two lists.
 */
data class OrderReceivedUIModel(
    val orderCode: String?,
    val shippingInfo: ShippingInfo?,
    val products: List<OrderItem?>?,
    val paymentInfo: List<PaymentInfo?>?,
    val giftPackTotal: Double?,
    val giftPackTotalString: String?,
    val bonusAmount: Double?,
    val bonusAmountString: String?,
    val shipmentTotalString: String?,
    val payAtDoorCashTotalString: String?,
    val totalAmountWithoutCargoString: String?,
    val couponCode: String?,
    val bonusGain: Double?,
    val bonusGainString: String?,
    val payAtDoorCashTotal: Double?,
    val totalAmountToBePaidString: String?

) : EvmerelModel()
