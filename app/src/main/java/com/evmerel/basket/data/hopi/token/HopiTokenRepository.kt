/*
 * Fetches a Hopi token. Its answer is not wrapped in BaseResponse, so it goes through
 * toDefaultFlow rather than toFlow.
 */
package com.evmerel.basket.data.hopi.token

import com.evmerel.core.BaseError
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toDefaultFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HopiTokenRepository @Inject constructor(
    private val service: HopiTokenService
) {
    suspend fun getHopiToken(token: String): Flow<NetworkResponse<HopiTokenResponse, BaseError>> =
        service.getHopiToken(token).toDefaultFlow()
}
