/*
 * Turns the repository's basket count into a BasketCountUIModel that is sent as a flow of
 * UIResponse. The repository call goes to apiCall with LoadingState.HIDE and a lambda that builds
 * the model from the response.
 */
package com.evmerel.domain.basketcount

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.data.basketcount.BasketCountResponse
import com.evmerel.shared.data.basketcount.BasketRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetBasketCountUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<BasketCountUIModel>() {
    override suspend fun execute(): Flow<UIResponse<BasketCountUIModel>> = apiCall(
        loadingState = LoadingState.HIDE,
        api = basketRepository.getBasketCount(),
        execution = { response: BasketCountResponse? ->
            BasketCountUIModel(
                cartCount = response?.cartCount.getSafeZero()
            )
        }
    )
}
