package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * A campaign a listed product takes part in; the listing card shows the first one's title.
 */
data class CampaignDto(
    @SerializedName("CampaignID") val campaignID: Int?,
    @SerializedName("Title") val title: String?
)
