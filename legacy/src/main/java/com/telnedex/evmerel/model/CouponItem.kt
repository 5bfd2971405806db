/*
 * Holds one coupon read from JSON keys such as CouponCode. Its validity times stay as raw strings,
 * and only discountAmount and isActive can change after the coupon is built.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class CouponItem(
    @SerializedName("ID") val id : Long,
    @SerializedName("CouponCode") val couponCode: String,
    @SerializedName("CouponDescription") val couponDescription: String? = null,
    @SerializedName("CouponValidateStartTime") val couponValidateStartTime: String,
    @SerializedName("CouponValidateEndTime") val couponValidateEndTime: String,
    @SerializedName("DiscountAmount") var discountAmount: String? = null,
    @SerializedName("CampaignActionCode") val campaignActionCode: String,
    // Local state, not part of the serialized payload
    var isActive: Boolean = false
)
