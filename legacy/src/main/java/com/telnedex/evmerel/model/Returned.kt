/*
 * Holds the status of one returned order item as parsed from JSON, with property names spelled
 * like the JSON keys. It is Parcelable so it can pass between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable and defaults to null, and Date stays an unparsed string.
 */
@Parcelize
data class Returned(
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
    var Brand: String? = null
): Parcelable
