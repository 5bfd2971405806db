/*
 * Holds an order's payment summary as Gson reads it from JSON, with each property bound to its
 * capitalized JSON key by @SerializedName.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. Most
 * amounts arrive as both a Double and a matching String. The two are read separately and nothing
 * here keeps them consistent. GiftCardAmount and PayAtDoorCashTotal have no String twin.
 */
data class SummaryPaymentInfoDto(
    @SerializedName("CartTotal") val cartTotal: Double?,
    @SerializedName("CartTotalString") val cartTotalString: String?,
    @SerializedName("CouponCode") val couponCode: String?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("TotalAmountString") val totalAmountString: String?,
    @SerializedName("TotalDiscount") val totalDiscount: Double?,
    @SerializedName("TotalDiscountString") val totalDiscountString: String?,
    @SerializedName("GiftPackTotal") val giftPackTotal: Double?,
    @SerializedName("GiftPackTotalString") val giftPackTotalString: String?,
    @SerializedName("HasGiftPack") val hasGiftPack: Boolean?,
    @SerializedName("ShipmentTotal") val shipmentTotal: Double?,
    @SerializedName("ShipmentTotalString") val shipmentTotalString: String?,
    @SerializedName("GiftCardAmount") val giftCardAmount: Double?,
    @SerializedName("CampaignName") val campaignName: String?,
    @SerializedName("PayAtDoorCashTotal") val payAtDoorCashTotal: Double?,
    @SerializedName("IsPayAtDoor") val isPayAtDoor: Boolean?,
    @SerializedName("CargoPrice") val cargoPrice: Double?,
    @SerializedName("CargoPriceString") val cargoPriceString: String?,
    @SerializedName("UsedHopiAmount") val usedHopiAmount: Double?,
    @SerializedName("UsedHopiAmountString") val usedHopiAmountString: String?
)
