/*
 * Gift card validation answer carrying a single Token string.
 */
package com.evmerel.basket.data.basket.response.payment

import com.google.gson.annotations.SerializedName

data class ValidateGiftCardResponse(
    @SerializedName("Token") val token: String?
)
