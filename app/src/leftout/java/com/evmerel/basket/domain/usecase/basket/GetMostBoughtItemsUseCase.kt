package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel
import com.evmerel.core.BasicNoParamFlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.basicApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMostBoughtItemsUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : BasicNoParamFlowUseCase<TrendingProductUIModel>() {
    override suspend fun execute(): Flow<UIResponse<TrendingProductUIModel>> {
        val mostBoughtItems = basketRepository.getMostBoughtItems()
        // basicApiCall takes no loading state here, unlike the basket fetch, which passes
        // LoadingState.VISIBLE.
        return basicApiCall(
            api = mostBoughtItems,
            execution = { response ->
                response?.let {
                    // A null response stays null; only a present response becomes a
                    // TrendingProductUIModel.
                    it.toDomainModel()
                }
            }
        )
    }
}
