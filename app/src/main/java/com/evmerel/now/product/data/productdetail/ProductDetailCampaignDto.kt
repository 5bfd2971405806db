package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

/**
 * A campaign of the product; the times stay the strings the backend sends.
 */
data class ProductDetailCampaignDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("SmartTagID") val smartTagID: Int?,
    @SerializedName("CampaignBadge") val campaignBadge: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("SmartTagStartTime") val smartTagStartTime: String?,
    @SerializedName("SmartTagEndTime") val smartTagEndTime: String?,
    @SerializedName("CampaignStartTime") val campaignStartTime: String?,
    @SerializedName("CampaignEndTime") val campaignEndTime: String?,
    @SerializedName("CouponValidityStartTime") val couponValidityStartTime: String?,
    @SerializedName("CouponValidityEndTime") val couponValidityEndTime: String?,
    @SerializedName("IsTextVisible") val isTextVisible: Boolean?
)
