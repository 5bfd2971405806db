package com.evmerel.now.basket.data.model.hopi.response

import com.google.gson.annotations.SerializedName

/**
 * Token response from Hopi API.
 */
data class HopiTokenDto(
    @SerializedName("token") val token: String?,
    @SerializedName("lifetimeInMillis") val lifetimeInMillis: Long?
)
