/*
 * Drives the order-tracking screen. Each action reads the order id from the navigation arguments
 * in the saved state. The id is either copied into screen state or used to request the carrier
 * location. A carrier-location result then picks the delivered or not-delivered layout.
 */
package com.evmerel.now.basket.ordertracking

import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.basket.domain.model.carrierlocation.CarrierLocationUIModel
import com.evmerel.now.basket.domain.usecase.carierlocation.GetCarrierLocationUseCase
import com.evmerel.now.core.enums.OrderStatus
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
    private val getCarrierLocationUseCase: GetCarrierLocationUseCase,

    ) : StateViewModel<OrderTrackingScreenState, OrderTrackingAction>(
    OrderTrackingScreenState(), navigationAndEffectService
) {
    /**
     * Built once from the saved state, so both actions read the same order id.
     */
    private val orderTrackingArgs = OrderTrackingArgs(savedStateHandle)

    override fun onTriggerAction(action: OrderTrackingAction) {
        when (action) {
            is OrderTrackingAction.OnLoadAddressInfo -> {
                setState { it.copy(orderCode = orderTrackingArgs.orderId) }
            }

            is OrderTrackingAction.GetCarrierLocation -> {
                // The order id string is parsed with toLong, so a non-numeric id throws
                // NumberFormatException before the use case runs.
                sendRequest {
                    getCarrierLocationUseCase(
                        GetCarrierLocationUseCase.Params(
                            orderId = orderTrackingArgs.orderId.toLong()
                        )
                    )
                }
            }
        }
    }

    override fun <T : Any?> handleSuccess(data: T) {
        // The result is matched on its runtime type; data of any other type falls through and
        // leaves state unchanged.
        when (data) {
            is CarrierLocationUIModel -> {
                // Only a DELIVERED status gives LayoutState.DELIVERED; a null carrierLocation or
                // any other status gives NOT_DELIVERED.
                setState { it.copy(carrierLocationData = data, layoutState = if (data.carrierLocation?.orderStatusProgress == OrderStatus.DELIVERED) LayoutState.DELIVERED else LayoutState.NOT_DELIVERED) }
            }
        }
    }
}
