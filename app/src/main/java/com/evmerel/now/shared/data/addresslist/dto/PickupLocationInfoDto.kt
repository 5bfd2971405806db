/*
 * Holds one pickup location's operating details as Gson reads them, each property bound to its
 * capitalized JSON key through @SerializedName. Every field is nullable, so a key missing from the
 * response leaves that property null.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/**
 * Opening and closing times arrive as strings, while both cut-offs are integer minutes; delivery
 * time and shipping cost are strings, not numbers.
 */
data class PickupLocationInfoDto(
     @SerializedName("ID") val id:Int?,
     @SerializedName("Name") val name:String?,
     @SerializedName("PickupLocationId") val pickupLocationId:Int?,
    @SerializedName("OpeningTime") val openingTime:String?,
    @SerializedName("ClosingTime") val closingTime:String?,
    @SerializedName("OpeningTimeCutOffAsMinutes") val openingTimeCutOffAsMinutes:Int?,
   @SerializedName("ClosingTimeCutOffAsMinutes") val closingTimeCutOffAsMinutes:Int?,
    @SerializedName("ProductPreparationQty") val productPreparationQty:String?,
    @SerializedName("DeliveryTimeAsMinutes") val deliveryTimeAsMinutes:String?,
    @SerializedName("MinBasketPrice") val minBasketPrice:Double?,
    @SerializedName("ShippingCost") val shippingCost:String?,
    @SerializedName("IsStoreOpen") val isStoreOpen:Boolean?,
    @SerializedName("IsFreeCargo") val isFreeCargo:Boolean?,
    @SerializedName("CargoToggleText") val cargoToggleText:String?,
)
