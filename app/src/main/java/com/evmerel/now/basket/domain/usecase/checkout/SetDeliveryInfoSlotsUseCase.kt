/*
 * Saves the chosen delivery slot, date, type and pickup location. The params are copied into a
 * request DTO and sent through the repository, and apiCall wraps the outcome in a flow of UI
 * responses.
 */
package com.evmerel.now.basket.domain.usecase.checkout

import com.evmerel.now.basket.data.model.basket.request.SlotSelectRequestDto
import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.deliveryslot.SetScheduledDeliveryInfoUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetDeliveryInfoSlotsUseCase @Inject constructor(
        private val basketRepository: BasketRepository
) : FlowUseCase<SetDeliveryInfoSlotsUseCase.Params, SetScheduledDeliveryInfoUIModel>() {

    data class Params(
            val pickupLocationId: Int,
            val slotId: Int?,
            val deliveryDate: String,
            val deliveryType: Int
    )

    override suspend fun execute(params: Params): Flow<UIResponse<SetScheduledDeliveryInfoUIModel, BaseError>> {
        /**
         * The arguments are positional, so their order must match the DTO constructor.
         * pickupLocationId and deliveryType are both Int, so swapping them would still compile.
         */
        val request = SlotSelectRequestDto(
                params.pickupLocationId,
                params.slotId,
                params.deliveryDate,
                params.deliveryType
        )
        /**
         * The response body is ignored and an empty model is returned, so subscribers learn only
         * whether the call succeeded or failed.
         */
        return apiCall(call = basketRepository.setScheduledDeliveryInfo(request)) { SetScheduledDeliveryInfoUIModel() }
    }
}
