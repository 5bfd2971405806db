package com.evmerel.now.basket.domain.usecase.hopi

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class HopiOfferUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<HopiOfferUseCase.Params, HopiOfferUIModel>() {

    /**
     * The code is passed on unchanged. The response is converted by the shared mapper, unlike the
     * other use cases, which build their model inline.
     */
    override suspend fun execute(params: Params) =
        apiCall(basketRepository.getHopiOffer(params.hopiCode)) { it.toDomainModel() }

    data class Params(val hopiCode: String)
}
