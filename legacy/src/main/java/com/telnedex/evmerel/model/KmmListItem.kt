/*
 * Holds one coupon entry (its code, description and validity start and end times, all kept as
 * strings) read from JSON by Gson and passable as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * ID defaults to 0 while the other fields default to null, so an absent ID reads as 0.
 */
@Parcelize
data class KmmListItem(
    @SerializedName("ID")
    var ID: Int? = 0,
    @SerializedName("CouponCode")
    var CouponCode: String? = null,
    @SerializedName("CouponDescription")
    var CouponDescription: String? = null,

    @SerializedName("CouponValidateStartTime")
    var CouponValidateStartTime: String? = null,
    @SerializedName("CouponValidateEndTime")
    var CouponValidateEndTime: String? = null,

    ) : Parcelable
