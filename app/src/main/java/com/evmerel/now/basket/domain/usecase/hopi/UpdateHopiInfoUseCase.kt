/*
 * Sends a basket's Hopi details (an identifier, an amount and a coupon code) to the repository.
 * Success is signalled with an empty HopiUpdateUIModel.
 */
package com.evmerel.now.basket.domain.usecase.hopi

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class UpdateHopiInfoUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<UpdateHopiInfoUseCase.Params, HopiUpdateUIModel>() {

    /**
     * Each call builds a new HopiUpdateUIModel, so callers learn only that the update returned and
     * get nothing from the response.
     */
    override suspend fun execute(params: Params) =
        apiCall(basketRepository.updateHopiInfo(params.birdId, params.amount, params.couponCode)) {
            HopiUpdateUIModel()
        }

    data class Params(val birdId: String, val amount: Double, val couponCode: String)
}
