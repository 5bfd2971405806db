/*
 * Holds the order-received response as Gson parses it from JSON. Each property's JSON key comes
 * from its @SerializedName string, so a Kotlin property can be renamed freely, but the annotation
 * text must match the key the server sends. Nested objects and lists are parsed into
 * ShippingInfoDto, OrderItemsDto and PaymentInfoDto in the same way. Every field is nullable,
 * because Gson leaves any missing key as null.
 */
package com.evmerel.now.basket.data.model.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

/**
 * Some amounts come both as a Double and as a String, such as bonusAmount and bonusAmountString.
 * Nothing here ties the two together, so callers get each value exactly as it was sent.
 */
data class OrderReceivedDto(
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
    val totalAmountToBePaidString: String?
)
