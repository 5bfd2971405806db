/*
 * Loads the basket from BasketRepository, then passes that source, a mapper to the domain
 * BasketUIModel and a visible loading state to apiCall from FlowNoParamUseCase, which builds the
 * returned flow of UIResponse.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<BasketUIModel>() {
    override suspend fun execute(): Flow<UIResponse<BasketUIModel>> {
        val loadingState = LoadingState.VISIBLE
        val basket = basketRepository.getBasket()
        return apiCall(
            api = basket,
            execution = { response ->
                response?.let {
                    // A null response skips mapping and hands null to apiCall.
                    it.toDomainModel()
                }
            },
            loadingState = loadingState
        )
    }
}
