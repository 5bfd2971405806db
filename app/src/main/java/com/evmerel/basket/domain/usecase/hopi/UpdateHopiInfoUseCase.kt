/*
 * Sends a Hopi info update through HopiRepository and returns the outcome as a flow of UIResponse,
 * mapping the reply into a HopiUpdateUIModel that carries only the campaign warning message.
 */
package com.evmerel.basket.domain.usecase.hopi

import com.evmerel.basket.data.hopi.HopiRepository
import com.evmerel.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.basket.domain.model.hopi.toDomainModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateHopiInfoUseCase @Inject constructor(
    private val basketRepository: HopiRepository
) : FlowUseCase<UpdateHopiInfoUseCase.Params, HopiUpdateUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<HopiUpdateUIModel>> {
        // A null response or a missing warning yields a model whose campaignWarningMessage is null
        // instead of failing the mapping.
        return apiCall(
            basketRepository.updateHopiInfo(params.birdId, params.amount, params.couponCode, params.isUserForced)
        ) { response ->
            HopiUpdateUIModel(
                campaignWarningMessage = response?.campaignWarningMessage?.toDomainModel()
            )
        }
    }

    /**
     * isUserForced defaults to null, so callers that omit it pass null, not false, on to the
     * repository.
     */
    data class Params(
        val birdId: String,
        val amount: Double,
        val couponCode: String,
        val isUserForced: Boolean? = null
    )
}
