/*
 * Holds one variant's stock entry, with fields Gson maps from the JSON keys, and can be passed as
 * a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VariantStockList(
        @SerializedName("StockGroupCode") var stockGroupCode: String? = null,
        @SerializedName("IsFastDelivery") var isFastDelivery: Boolean? = false,
        @SerializedName("VariantID") var variantID: Int? = 0,
        @SerializedName("Quantity") var quantity: Int? = 0,
        @SerializedName("PickUpLocation") var pickUpLocation: String? = null,
        @SerializedName("ProductID") var productID: Int? = 0,
        @SerializedName("RealQuantity") var realQuantity: Int? = 0
): Parcelable
