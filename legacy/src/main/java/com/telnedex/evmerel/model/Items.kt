/*
 * Holds one order item parsed from JSON by Gson, with each property bound to its exact JSON key
 * through SerializedName, and lets it pass between Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null;
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class Items(
    @SerializedName("OrderItemId")
    var OrderItemId: Int? = null,
    @SerializedName("Date")

    var Date: String? = null,
    @SerializedName("ImageUrl")

    var ImageUrl: String? = null,

    @SerializedName("ItemStatusCode")

    var ItemStatusCode: String? = null,

    @SerializedName("ItemStatusCodeText")
    var ItemStatusCodeText: String? = null,

    @SerializedName("ProductName")

    var ProductName: String? = null,

    @SerializedName("Brand")
    var Brand: String? = null,

    @SerializedName("GenerateDateStr")
    var GenerateDateStr: String? = null

): Parcelable {

}
