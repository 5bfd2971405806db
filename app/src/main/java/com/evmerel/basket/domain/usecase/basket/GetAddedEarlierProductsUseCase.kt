/*
 * Turns the repository's earlier-added items into an AddedEarlierProductUIModel, returned as a
 * flow of UIResponse through apiCall.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetAddedEarlierProductsUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<AddedEarlierProductUIModel>() {

    override suspend fun execute(): Flow<UIResponse<AddedEarlierProductUIModel>> {
        // The execution lambda maps the list: a null list stays null, and null entries are dropped
        // by mapNotNull, so three entries with one null give two products.
        return apiCall(
            api = basketRepository.getAddedEarlierItems(),
            execution = { list ->
                AddedEarlierProductUIModel(list?.mapNotNull { product ->
                    product?.toDomainModel()
                })
            }
        )
    }

}
