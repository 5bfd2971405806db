/*
 * Sends a variant's quantity and optional pickup location to the basket repository and maps the
 * outcome, through apiCall, into an empty UpdateBasketUIModel.
 */
package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class UpdateBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<UpdateBasketUseCase.Params, UpdateBasketUIModel>() {

    override suspend fun execute(params: Params) = apiCall(
        call = basketRepository.updateBasket(
            variantId = params.variantId,
            quantity = params.quantity,
            pickupLocationId = params.pickupLocationId
        )
    ) {
        UpdateBasketUIModel()
    }

    /**
     * Only quantity is non-null; variantId and pickupLocationId may be null and are passed
     * unchanged as named arguments to updateBasket.
     */
    data class Params(
        val variantId: String?,
        val quantity: Int,
        val pickupLocationId: String?
    )
}
