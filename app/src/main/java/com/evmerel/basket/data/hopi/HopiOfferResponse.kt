/*
 * Hopi offer answer parsed by Gson: the member's birdId, usable coin balances and the joined
 * campaigns. Its keys are camelCase or all lowercase, unlike the PascalCase keys elsewhere in the
 * basket, so each SerializedName must match exactly.
 */
package com.evmerel.basket.data.hopi

import com.google.gson.annotations.SerializedName

data class HopiOfferResponse(
    @SerializedName("birdId") val birdId: Int?,
    @SerializedName("userUsableCoinInfo") val userUsableCoinInfo: UserUsableCoinInfoDto?,
    @SerializedName("joinedCampaigns") val joinedCampaigns: List<OfferItemDto?>?
)

/**
 * Coin, gift and default balances, each as a Double and as a formatted string, plus a list of
 * scale entries.
 */
data class UserUsableCoinInfoDto(
    @SerializedName("birdId") val birdId: Int?,
    @SerializedName("coinBalance") val coinBalance: Double?,
    @SerializedName("coinBalanceFormatted") val coinBalanceFormatted: String?,
    @SerializedName("giftBalance") val giftBalance: Double?,
    @SerializedName("giftBalanceFormatted") val giftBalanceFormatted: String?,
    @SerializedName("defaultBalance") val defaultBalance: Double?,
    @SerializedName("defaultBalanceFormatted") val defaultBalanceFormatted: String?,
    @SerializedName("scaleInfo") val scaleInfo: List<ScaleInfo?>?
)

data class ScaleInfo(
    @SerializedName("corporateCoinAmount") val corporateCoinAmount: Double?
)

/**
 * A joined campaign. The displayorder, starttime and endtime keys arrive in lowercase, and both
 * times stay strings.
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
