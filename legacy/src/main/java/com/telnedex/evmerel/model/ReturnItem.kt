/*
 * Describes one product line being returned, with its JSON keys mixing lowercase and capitalized
 * names exactly as given.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReturnItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("returnReasonCode")
    var returnReasonCode: String? = null,
    @SerializedName("ImageUrl")
    var ImageUrl: String? = null,
    @SerializedName("Color")
    var color: String? = null,
    @SerializedName("Size")
    var Size: String? = null,
    @SerializedName("salePrice")
    var salePrice: Double? = null,
    @SerializedName("storePrice")
    var storePrice: Double? = null,
    @SerializedName("returnReasonTitle")
    var returnReasonTitle: String? = null,
    @SerializedName("returnProductTitle")
    var returnProductTitle: String? = null
) :  Parcelable
