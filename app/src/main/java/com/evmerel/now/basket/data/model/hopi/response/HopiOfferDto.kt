package com.evmerel.now.basket.data.model.hopi.response

import com.google.gson.annotations.SerializedName

/**
 * Offer response from Hopi API.
 */
data class HopiOfferDto(
    @SerializedName("token") val token: String?,
    @SerializedName("birdId") val birdId: Int?,
    @SerializedName("customerId") val customerId: Int?,
    @SerializedName("coinBalance") val coinBalance: Double?,
    @SerializedName("isExist") val isExist: Boolean?,
    @SerializedName("joinedCampaigns") val joinedCampaigns: List<OfferItemDto>?,
    @SerializedName("userUsableCoinInfo") val userUsableCoinInfo: UserUsableCoinInfoDto?
)
