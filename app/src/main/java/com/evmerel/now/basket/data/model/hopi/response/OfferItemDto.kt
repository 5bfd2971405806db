package com.evmerel.now.basket.data.model.hopi.response

import com.google.gson.annotations.SerializedName

/**
 * Joined campaign from Hopi API.
 */
data class OfferItemDto(
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("multiplier") val multiplier: Double?,
    @SerializedName("limit") val limit: Double?,
    @SerializedName("displayorder") val displayOrder: Int?,
    @SerializedName("starttime") val startTime: String?,
    @SerializedName("endtime") val endTime: String?,
    @SerializedName("iscampaignavailable") val isCampaignAvailable: Boolean?
)
