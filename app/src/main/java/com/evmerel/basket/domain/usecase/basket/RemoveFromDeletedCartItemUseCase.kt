/*
 * Forwards a variant ID and merchant ID to the basket repository's removeFromDeletedCartItemList
 * call and exposes the outcome as a flow of UI responses built by the inherited apiCall helper.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.model.basket.RemoveFromDeletedCartItemUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoveFromDeletedCartItemUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<RemoveFromDeletedCartItemUseCase.Params, RemoveFromDeletedCartItemUIModel>() {

    /**
     * Both IDs go to the repository unchecked, with the variant ID first and the merchant ID
     * second.
     */
    data class Params(
        val variantID: Int,
        val merchantID: Int
    )

    override suspend fun execute(params: Params): Flow<UIResponse<RemoveFromDeletedCartItemUIModel>> {
        // The response body is not used; a successful call maps to an empty UI model.
        return apiCall(basketRepository.removeFromDeletedCartItemList(params.variantID, params.merchantID)) {
            RemoveFromDeletedCartItemUIModel()
        }
    }
}
