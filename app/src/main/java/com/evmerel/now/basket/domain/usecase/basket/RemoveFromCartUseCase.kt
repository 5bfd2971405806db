/*
 * Removes one variant from the cart by passing the variant id from Params to the basket
 * repository, then maps the outcome through apiCall into an empty model.
 */
package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class RemoveFromCartUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<RemoveFromCartUseCase.Params, RemoveFromCartUIModel>() {

    override suspend fun execute(params: Params) = apiCall(
        call = basketRepository.removeFromCart(params.variantId)
    ) {
        // Nothing from the response is kept, so the result carries no data.
        RemoveFromCartUIModel()
    }

    data class Params(val variantId: String)
}
