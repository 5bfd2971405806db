/*
 * Turns the repository's flow of most-bought items into a flow of UIResponse, mapping each
 * emission to a TrendingProductUIModel without any loading state.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel
import com.evmerel.core.BasicNoParamFlowUseCase
import com.evmerel.core.UIResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMostBoughtItemsUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : BasicNoParamFlowUseCase<TrendingProductUIModel>() {
    override suspend fun execute(): Flow<UIResponse<TrendingProductUIModel>> {
        val mostBoughtItems = basketRepository.getMostBoughtItems()
        // Each emission becomes Success with the mapped model, or Failed(UIResponse.None) when the
        // response or its mapped value is null, so the flow never emits null.
        return mostBoughtItems.map { response ->
            response?.let {
                it.toDomainModel()
            }?.let { UIResponse.Success(it) } ?: UIResponse.Failed(UIResponse.None)
        }
    }
}
