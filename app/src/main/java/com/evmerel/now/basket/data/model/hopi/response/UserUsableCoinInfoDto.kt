/*
 * Carries a coin balance breakdown read by Gson; all four values are nullable, so a missing JSON
 * key leaves that field null.
 */
package com.evmerel.now.basket.data.model.hopi.response

import com.google.gson.annotations.SerializedName

data class UserUsableCoinInfoDto(
    @SerializedName("birdId") val birdId: Int?,
    @SerializedName("coinBalance") val coinBalance: Double?,
    @SerializedName("giftBalance") val giftBalance: Double?,
    @SerializedName("defaultBalance") val defaultBalance: Double?
)
