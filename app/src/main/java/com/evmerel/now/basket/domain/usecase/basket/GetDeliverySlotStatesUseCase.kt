/*
 * Fetches delivery slot states from the basket repository and hands the response to apiCall, whose
 * lambda turns the DTO into a nullable UI model.
 */
package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.basket.data.model.basket.response.DelivertSlotStatesResponseDto
import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStatesUIModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class GetDeliverySlotStatesUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<DeliverySlotStatesUIModel?>() {

    override suspend fun execute() = apiCall(
        call = basketRepository.getDeliverySlotStates()
    ) { dto: DelivertSlotStatesResponseDto? ->
        dto?.toDomainModel()
    }
}
