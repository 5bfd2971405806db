package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDeliveryInfoSlotsUseCase @Inject constructor(private val basketRepository: AddressRepository) :
    FlowUseCase<GetDeliveryInfoSlotsUseCase.Params, GetScheduledDeliveryInfoUIModel>() {
    override suspend fun execute(params: Params): Flow<UIResponse<GetScheduledDeliveryInfoUIModel, BaseError>> {
        // With a null response, isInstantDeliveryAvailable comes from getSafeFalse on null and
        // deliveryInfoList is null. Null entries inside deliverySlots stay null in the mapped list
        // rather than being dropped.
        return apiCall(
            loadingState = LoadingState.HIDE,
            call = basketRepository.getScheduledDeliverySlots(
                pickUpLocationId = params.pickUpLocationId,
                deliveryType = params.deliveryType
            ),
            body = {
                GetScheduledDeliveryInfoUIModel(
                    isInstantDeliveryAvailable = it?.isInstantDeliveryAvailable.getSafeFalse(),
                    deliveryInfoList = it?.deliverySlots?.map { dto ->
                        dto?.toDomainModel()
                    }
                )
            }
        )
    }

    data class Params(
        val pickUpLocationId: Int,
        val deliveryType: Int
    )
}
