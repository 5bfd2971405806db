/*
 * Carries one item's fields, filled by Gson from the JSON keys named in each annotation; all
 * default to null, so a missing key leaves its field null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Generates Parcel writing and reading for the seven constructor properties.
 */
@Parcelize
data class Pending(
    @SerializedName("OrderItemId")
    var orderItemId: Int? = null,
    @SerializedName("Date")
    var date: String? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("ItemStatusCode")
    var itemStatusCode: String? = null,
    @SerializedName("ItemStatusCodeText")
    var itemStatusCodeText: String? = null,
    @SerializedName("ProductName")
    var productName: String? = null,
    @SerializedName("Brand")
    var brand: String? =null
) : Parcelable
