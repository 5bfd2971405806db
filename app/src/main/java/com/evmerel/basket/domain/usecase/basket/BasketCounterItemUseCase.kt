/*
 * Turns the caller's variant and merchant ID pairs into one cart-count request, gets counts across
 * all carts from the repository, and maps each returned entry to a domain model inside a UI
 * response flow.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.data.basket.request.CountCartItem
import com.evmerel.basket.data.basket.request.CountCartItemRequest
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.basket.BasketCounterItemRequestModel
import com.evmerel.basket.domain.model.basket.BasketCounterItemUIModel
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BasketCounterItemUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<BasketCounterItemUseCase.Params, BasketCounterItemUIModel>() {

    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<BasketCounterItemUIModel>> {
        // Each request item keeps only the variant and merchant IDs, in the same order as the
        // params list.
        val counterItemList = params.counterItemList.map {
            CountCartItem(
                it.variantID,
                it.merchantID
            )
        }
        val apiFlow = basketRepository.getCountCarItemInAllCarts(CountCartItemRequest(counterItemList))
        return apiCall(apiFlow) {
            // A null response gives a model holding a null list, and null entries stay null in the
            // list instead of being dropped.
            BasketCounterItemUIModel(it?.map { countCartItem -> countCartItem?.toDomainModel() })
        }
    }

    data class Params(val counterItemList: List<BasketCounterItemRequestModel>)
}
