/*
 * Maps a card's reward amount and brand from JSON; either may be null.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

data class BankPointResponse(
  @SerializedName("RewardAmount")
  val bankPoint: Double?,
  @SerializedName("CardBrand")
  val cardBrand: String?
)
