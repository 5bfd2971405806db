/*
 * Holds one same-day shipping option parsed from JSON keys, with type, time and date kept as raw
 * strings and price as a nullable Double.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SameDayShippingInfoModel(
    @SerializedName("SameDayShippingType")
    var sameDayShippigType: String? = null,
    @SerializedName("SameDayShippingTime")
    var sameDayShippingTime: String? = null,
    @SerializedName("SameDayShippingDate")
    var sameDayShippingDate: String? = null,
    @SerializedName("SameDayShippingPrice")
    var sameDayShippingPrice: Double? = null
) : Parcelable {
    /**
     * Produces the same text a generated data-class toString would, listing all four fields.
     */
    override fun toString(): String {
        return "SameDayShippingInfoModel(sameDayShippigType=$sameDayShippigType, sameDayShippingTime=$sameDayShippingTime, sameDayShippingDate=$sameDayShippingDate, sameDayShippingPrice=$sameDayShippingPrice)"
    }
}
