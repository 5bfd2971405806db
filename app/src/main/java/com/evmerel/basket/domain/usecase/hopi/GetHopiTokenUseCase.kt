/*
 * Fetches a Hopi token with the caller's token: execute prefixes it with "bearer ", calls
 * HopiTokenRepository, and defaultApiCall returns the outcome as a Flow of UIResponse.
 */
package com.evmerel.basket.domain.usecase.hopi

import com.evmerel.basket.data.hopi.token.HopiTokenRepository
import com.evmerel.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.defaultApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetHopiTokenUseCase @Inject constructor(
    private val hopiTokenRepository: HopiTokenRepository
) : FlowUseCase<GetHopiTokenUseCase.Params, HopiTokenUIModel>() {

    /**
     * Pass the token without a scheme, because execute adds the "bearer " prefix itself.
     */
    data class Params(
        val token: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<HopiTokenUIModel>> {
        /**
         * A null reply still maps to a HopiTokenUIModel whose token is null.
         */
        return defaultApiCall(
            response = hopiTokenRepository.getHopiToken(
                token = "bearer ${params.token}"
            ),
            responseMapper = { HopiTokenUIModel(it?.token) }
        )
    }
}
