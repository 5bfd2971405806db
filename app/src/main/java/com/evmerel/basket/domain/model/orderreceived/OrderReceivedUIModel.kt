/*
 * Holds a placed order's details, shipping, product groups, payments and amounts, with many
 * numeric amounts paired with display strings and every field optional.
 */
package com.evmerel.basket.domain.model.orderreceived

import com.evmerel.core.EvmerelModel

/**
 * Each property defaults to null except couponAmount, which starts at 0.0 and is the only var, so
 * it can be reassigned after construction; equals, hashCode and copy cover all of these
 * properties.
 */
data class OrderReceivedUIModel(
    val orderId: String? = null,
    val orderCode: String? = null,
    val shippingInfo: ShippingInfo? = null,
    val productGroups: List<ProductGroup>? = null,
    val paymentInfo: List<PaymentInfo>? = null,
    val giftPackTotal: Double? = null,
    val giftPackTotalString: String? = null,
    val bonusAmount: Double? = null,
    val bonusAmountString: String? = null,
    val shipmentTotalString: String? = null,
    val isShipmentFree: Boolean? = null,
    val payAtDoorCashTotalString: String? = null,
    val totalAmountWithoutCargoString: String? = null,
    val couponCode: String? = null,
    val bonusGain: Double? = null,
    val bonusGainString: String? = null,
    val payAtDoorCashTotal: Double? = null,
    val totalAmountToBePaidString: String? = null,
    val totalDiscountString: String? = null,
    val giftCardAmount: String? = null,
    val tax: Double? = null,
    var couponAmount: Double? = 0.0,
    val isPickup: Boolean? = null,
    val rawOrderRevenue: Double? = null,
) : EvmerelModel()
