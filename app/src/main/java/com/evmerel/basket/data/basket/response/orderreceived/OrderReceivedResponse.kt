/*
 * Holds the JSON body describing a received order, which Gson fills by matching each
 * SerializedName key to a constructor property. It covers the order's identity, customer, nested
 * shipping, product and payment DTOs, and its totals. Every property is nullable, so a key missing
 * from the JSON leaves that property null, and callers must handle null for each one. Many amounts
 * appear twice, as a Double for arithmetic and as a ready-made String for display.
 */
package com.evmerel.basket.data.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are PascalCase, so renaming a Kotlin property is safe, but changing a
 * SerializedName value breaks the mapping. The last property is read from either "RawOrderRevenu"
 * or "RawOrderRevenue". If both keys are present, Gson keeps the value it reads last.
 */
data class OrderReceivedResponse(
    @SerializedName("OrderCode")
    val orderCode: String?,
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("CustomerEmail")
    val customerEmail: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("IsHopiCampaign")
    val isHopiCampaign: Boolean?,
    @SerializedName("IsCouponCampaign")
    val isCouponCampaign: Boolean?,
    @SerializedName("ShippingInfo")
    val shippingInfo: ShippingInfoDto?,
    @SerializedName("Products")
    val products: List<OrderItemsDto>?,
    @SerializedName("PaymentInfo")
    val paymentInfo: List<PaymentInfoDto>?,
    @SerializedName("GiftPackTotal")
    val giftPackTotal: Double?,
    @SerializedName("GiftPackTotalString")
    val giftPackTotalString: String?,
    @SerializedName("GiftAmountString")
    val giftAmountString: String?,
    @SerializedName("BonusAmountString")
    val bonusAmountString: String?,
    @SerializedName("BonusAmount")
    val bonusAmount: Double?,
    @SerializedName("TotalAmountString")
    val totalAmountString: String?,
    @SerializedName("TotalDiscountString")
    val totalDiscountString: String?,
    @SerializedName("ShipmentTotalString")
    val shipmentTotalString: String?,
    @SerializedName("ShipmentInitialTotalString")
    val shipmentInitialTotalString: String?,
    @SerializedName("ShipmentTotal")
    val shipmentTotal: Double?,
    @SerializedName("PayAtDoorCashTotalString")
    val payAtDoorCashTotalString: String?,
    @SerializedName("TotalAmountWithoutCargoString")
    val totalAmountWithoutCargoString: String?,
    @SerializedName("Tax")
    val tax: Double?,
    @SerializedName("IsPickup")
    val isPickup: Boolean?,
    @SerializedName("CouponCode")
    val couponCode: String?,
    @SerializedName("CouponAmount")
    val couponAmount: Double?,
    @SerializedName("CouponName")
    val couponName: String?,
    @SerializedName("IsAddressChangeable")
    val isAddressChangeable: Boolean?,
    @SerializedName("BonusGain")
    val bonusGain: Double?,
    @SerializedName("BonusGainString")
    val bonusGainString: String?,
    @SerializedName("PayAtDoorCashTotal")
    val payAtDoorCashTotal: Double?,
    @SerializedName("TotalAmountToBePaidString")
    val totalAmountToBePaidString: String?,
    @SerializedName("RawOrderRevenu", alternate = ["RawOrderRevenue"])
    val rawOrderRevenue: Double?
)
