/*
 * Fetches where-is-my-order data for one invoice from the orders repository and maps the response
 * into cargo-tracking UI state, emitted as a flow of UI responses.
 */
package com.evmerel.profile.domain.myorders.usecase.cargotracking

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.TrackingType
import com.evmerel.profile.domain.myorders.model.toCargoTrackingUI

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class WhereIsMyOrderUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<WhereIsMyOrderUseCase.Params, CargoTrackingUiState>() {

    /**
     * Only the first three fields go to the repository; trackingType is used solely when mapping
     * the response.
     */
    data class Params(
        val correlationId: String,
        val gstok: String,
        val invoiceId: Long,
        val trackingType: TrackingType
    )

    /**
     * The Long invoiceId is sent as its decimal string, and a null response maps to null through
     * the safe call.
     */
    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<CargoTrackingUiState>> =
        apiCall(
            api = myOrdersRepository.whereIsMyOrder(
                params.correlationId,
                params.gstok,
                params.invoiceId.toString()
            ),
            execution = {
                it?.toCargoTrackingUI(params.trackingType)
            }
        )
}
