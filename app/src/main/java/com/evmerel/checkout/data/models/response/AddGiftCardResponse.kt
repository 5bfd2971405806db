/*
 * Holds the gift card result parsed from JSON, with both fields null when absent.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

data class AddGiftCardResponse(
  @SerializedName("IsCorporateGiftCard")
  val isCorporate: Boolean? = null,
  @SerializedName("GiftCardAmount")
  val giftCardAmount: String? = null,
)
