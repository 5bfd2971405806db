/*
 * A Hopi token and its lifetime in milliseconds.
 */
package com.evmerel.basket.data.hopi.token

import com.google.gson.annotations.SerializedName

data class HopiTokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("lifetimeInMillis") val lifetimeInMillis: Long?
)
