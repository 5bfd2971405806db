/*
 * Holds an order's payment summary as parsed from JSON by Gson, with each @SerializedName mapping
 * a PascalCase response key to a camelCase property.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves that field null, and
 * callers must handle null for each amount and flag.
 */
data class SummaryPaymentInfoDto(
    @SerializedName("CartTotal") val cartTotal: Double?,
    @SerializedName("CouponCode") val couponCode: String?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("TotalAmountToBePaid") val totalAmountToBePaid: Double?,
    @SerializedName("TotalDiscount") val totalDiscount: Double?,
    @SerializedName("GiftPackTotal") val giftPackTotal: Double?,
    @SerializedName("HasGiftPack") val hasGiftPack: Boolean?,
    @SerializedName("ShipmentTotal") val shipmentTotal: Double?,
    @SerializedName("GiftCardAmount") val giftCardAmount: Double?,
    @SerializedName("CampaignName") val campaignName: String?,
    @SerializedName("PayAtDoorCashTotal") val payAtDoorCashTotal: Double?,
    @SerializedName("IsPayAtDoor") val isPayAtDoor: Boolean?,
    @SerializedName("CargoPrice") val cargoPrice: Double?,
    @SerializedName("UsedHopiAmount") val usedHopiAmount: Double?,
)
