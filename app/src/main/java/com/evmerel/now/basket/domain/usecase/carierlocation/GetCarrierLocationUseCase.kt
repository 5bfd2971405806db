/*
 * Fetches the carrier's location for an order through the basket repository. The result reaches
 * callers as a flow of UI responses, with the repository data mapped to the domain model.
 */
package com.evmerel.now.basket.domain.usecase.carierlocation

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.carrierlocation.CarrierLocationUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCarrierLocationUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<GetCarrierLocationUseCase.Params, CarrierLocationUIModel>() {

    /**
     * Only the order id is needed, and it is handed to the repository unchanged.
     */
    data class Params(val orderId: Long)

    override suspend fun execute(params: Params): Flow<UIResponse<CarrierLocationUIModel, BaseError>> {
        // The first apiCall parameter keeps its default value
        return apiCall(call = basketRepository.getCarrierLocation(params.orderId)) { it?.toDomainModel() }
    }
}
