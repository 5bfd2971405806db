/*
 * Cancels a return for the given order items: it wraps their ids in a request DTO, sends them
 * through the orders repository with the caller's correlation id and gstok, and exposes the
 * outcome as a flow of UI responses.
 */
package com.evmerel.profile.domain.myorders.usecase.orderreturn

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.orderreturn.OrderCancelReturnRequestDto
import com.evmerel.profile.domain.myorders.model.orderreturn.ReturnCancelModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderCancelReturnUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<OrderCancelReturnUseCase.Params, ReturnCancelModel>() {

    /**
     * itemIds go into the request body unchanged, and an empty or duplicate list is not checked
     * here.
     */
    data class Params(
        val correlationId: String,
        val gstok: String,
        val itemIds: List<Int>
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ReturnCancelModel>> {
        /**
         * The repository result is handed to apiCall, which builds the returned flow.
         */
        val request = myOrdersRepository.cancelReturnRequest(
            correlationId = params.correlationId,
            gstok = params.gstok,
            orderCancelReturnRequestDto = OrderCancelReturnRequestDto(itemIds = params.itemIds)
        )
        // The response carries no payload; a successful call maps to the singleton model.
        return apiCall(api = request) { ReturnCancelModel }
    }
}
