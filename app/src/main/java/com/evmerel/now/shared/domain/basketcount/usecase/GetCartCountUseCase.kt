/*
 * Reads the cart item count from BasketCountRepository and wraps it in a BasketCartCountUIModel
 * for a no-parameter flow use case.
 */
package com.evmerel.now.shared.domain.basketcount.usecase

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.data.basketcount.BasketCountRepository
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel

import javax.inject.Inject

class GetCartCountUseCase @Inject constructor(
    private val basketCountRepository: BasketCountRepository
) :
    FlowNoParamUseCase<BasketCartCountUIModel>() {
    /**
     * The response and its cartCount may both be null; the safe call and getSafe() turn that chain
     * into the count stored in the model, with LoadingState.HIDE passed to apiCall.
     */
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, basketCountRepository.getBasketCount(),
            body = {
                BasketCartCountUIModel(
                    count = it?.cartCount.getSafe()
                )
            }
        )
}
