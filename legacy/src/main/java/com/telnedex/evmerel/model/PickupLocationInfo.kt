/*
 * Holds one pickup location's opening hours, cutoff minutes, delivery, basket and shipping
 * settings, filled by Gson from the JSON keys named in each @SerializedName. @Parcelize generates
 * the Parcelable code, so an instance can be passed between Android components in a Bundle or
 * Intent.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; when Gson uses it, a
 * missing "ID" or "PickupLocationId" stays 0, while other missing keys stay null. Quantity,
 * delivery time and shipping cost arrive as Strings, unlike the Int cutoffs, so callers must parse
 * them. Only primary-constructor properties are parceled.
 */
@Parcelize
data class PickupLocationInfo(@SerializedName("ID")
                              var id: Int? = 0,

                              @SerializedName("PickupLocationId")
                              var pickupLocationId: Int? = 0,

                              @SerializedName("OpeningTime")
                              var openingTime: String? = null,

                              @SerializedName("ClosingTime")
                              var closingTime: String? = null,

                              @SerializedName("OpeningTimeCutOffAsMinutes")
                              var openingTimeCutOffAsMinutes: Int? = null,

                              @SerializedName("ClosingTimeCutOffAsMinutes")
                              var closingTimeCutOffAsMinutes: Int? = null,

                              @SerializedName("ProductPreparationQty")
                              var productPreparationQty: String? = null,

                              @SerializedName("DeliveryTimeAsMinutes")
                              var deliveryTimeAsMinutes: String? = null,

                              @SerializedName("MinBasketPrice")
                              var minBasketPrice: Double? = null,

                              @SerializedName("ShippingCost")
                              var shippingCost: String? = null,

                              @SerializedName("IsStoreOpen")
                              var isStoreOpen: Boolean? = null,

                              @SerializedName("IsFreeCargo")
                              var isFreeCargo: Boolean? = null,

                              @SerializedName("CargoToggleText")
                              var cargoToggleText: String? = null) : Parcelable
