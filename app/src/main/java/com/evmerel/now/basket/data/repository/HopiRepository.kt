package com.evmerel.now.basket.data.repository

import com.evmerel.basket.data.hopi.token.HopiTokenService
import com.evmerel.now.basket.data.model.hopi.response.HopiTokenDto
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evmerel.core.NetworkResponse as HopiResponse

/**
 * The Now basket's access to Hopi: the app's Hopi token service, its answers handed on in the Now
 * network types.
 */
class HopiRepository @Inject constructor(
    private val hopiTokenService: HopiTokenService
) {
    /** Exchanges the Hopi login (authorization "bearer <token>") for a Hopi token. */
    suspend fun getHopiToken(authorization: String): Flow<NetworkResponse<HopiTokenDto, BaseError>> = flow {
        val response = when (val answer = hopiTokenService.getHopiToken(authorization)) {
            is HopiResponse.Success -> NetworkResponse.Success(
                HopiTokenDto(answer.successData.token, answer.successData.lifetimeInMillis)
            )
            is HopiResponse.ApiError -> NetworkResponse.ApiError(
                BaseError(answer.errorData.isSuccess, answer.errorData.message, answer.errorData.statusCode),
                answer.code
            )
            is HopiResponse.NetworkError -> NetworkResponse.NetworkError(answer.error)
            is HopiResponse.UnknownError -> NetworkResponse.UnknownError(answer.error)
        }
        emit(response)
    }
}
