/*
 * Posts to token with the caller's string as the whole Authorization header, so any scheme prefix
 * must already be part of that string.
 */
package com.evmerel.basket.data.hopi.token

import com.evmerel.core.BaseError
import com.evmerel.core.NetworkResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface HopiTokenService {
    @POST("token")
    suspend fun getHopiToken(
        @Header("Authorization") token: String
    ): NetworkResponse<HopiTokenResponse, BaseError>
}
