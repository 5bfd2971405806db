/*
 * Holds one product campaign that Gson fills from the JSON keys in each SerializedName and that
 * Android passes as a Parcelable. Start and end times stay raw strings, unparsed and unchecked.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Gson can use the generated no-argument constructor and absent
 * keys keep 0, false or null.
 */
@Parcelize
data class ProductDetailCampaign(

        @SerializedName("Id")
        var id: Int? = 0,

        @SerializedName("ProductId")
        var productId: Int? = 0,

        @SerializedName("Title")
        var title: String? = null,

        @SerializedName("Content")
        var content: String? = null,

        @SerializedName("Code")
        var code: String? = null,

        @SerializedName("IsTextVisible")
        var isTextVisible: Boolean? = false,

        @SerializedName("SmartTagStartTime")
        var smartTagStartTime: String? = null,

        @SerializedName("SmartTagEndTime")
        var smartTagEndTime: String? = null,

        @SerializedName("CampaignStartTime")
        var campaignStartTime: String? = null,

        @SerializedName("CampaignEndTime")
        var campaignEndTime: String? = null,

        @SerializedName("CouponValidityStartTime")
        var couponValidityStartTime: String? = null,

        @SerializedName("CouponValidityEndTime")
        var couponValidityEndTime: String? = null

):Parcelable
