package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * A campaign the product takes part in; a "GVP" campaign gives the reward products away.
 */
data class DetailCampaignDto(
    @SerializedName("CampaignID") val campaignID: Int?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("IsUsingCampaign") val isUsingCampaign: Boolean?,
    @SerializedName("CampaignStartTime") val campaignStartTime: String?,
    @SerializedName("CampaignEndTime") val campaignEndTime: String?,
    @SerializedName("DiscountType") val discountType: String?,
    @SerializedName("CampaignRewardProducts") val campaignRewardProducts: List<CampaignRewardProducts?>?,
    @SerializedName("BestOfferPrice") val bestOfferPrice: String? = null,
    @SerializedName("BestOfferDescription") val bestOfferDescription: String? = null,
)
