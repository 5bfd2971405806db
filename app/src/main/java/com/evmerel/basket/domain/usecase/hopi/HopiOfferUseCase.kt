/*
 * Fetches the Hopi offer for a given code from the repository and hands it to the base class's
 * apiCall, which maps the response to a HopiOfferUIModel.
 */
package com.evmerel.basket.domain.usecase.hopi

import com.evmerel.basket.data.hopi.HopiRepository
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HopiOfferUseCase @Inject constructor(
    private val basketRepository: HopiRepository
) : FlowUseCase<HopiOfferUseCase.Params, HopiOfferUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<HopiOfferUIModel>> {
        val flow = basketRepository.getHopiOffer(params.hopiCode)
        return apiCall(
            api = flow,
            loadingState = LoadingState.HIDE,
            execution = { response -> response.toDomainModel() }
        )
    }

    /**
     * hopiCode is passed to the repository unchanged.
     */
    data class Params(
        val hopiCode: String
    )
}
