/*
 * Builds an order cancellation request from the UI's product items, sends it through the
 * repository, and returns the outcome as a flow of UI results. execute maps each item to a request
 * item with its selected reason, then passes the request on with the correlation id and gstok. It
 * converts the response into an OrderCancelResult.
 */
package com.evmerel.profile.domain.myorders.usecase.ordercancel

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.ordercancel.OrderCancelItemModel
import com.evmerel.myorders.model.ordercancel.OrderCancelRequestModel
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelResult
import com.evmerel.profile.domain.myorders.model.ordercancel.toDomainModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetOrderCancelUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GetOrderCancelUseCase.Params, OrderCancelResult>() {


    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<OrderCancelResult>> {

        val orderCancelRequestDto = OrderCancelRequestModel(
            customer = params.email,
            orderCode = params.orderCode,
            orderCancelItem = params.orderCancelItems.map {

                // Only the first selected reason counts if several are marked; this is null when
                // none is selected or the list is null.
                val returnReasonId = it.uiReturnReasons?.firstOrNull { q -> q.isSelected }?.id

                val lastReturnReasonId = it.uiReturnReasons?.lastOrNull()?.id

                // A missing orderItemId is sent as 0.
                OrderCancelItemModel(
                    orderItemId = it.orderItemId ?: 0,
                    reasonCode = returnReasonId.getSafe(),
                    // The last reason carries the user's free-text description
                    reasonDescription = if (returnReasonId == lastReturnReasonId) {
                        // With reason ids 1, 2 and 3, selecting 3 sends the typed description and
                        // selecting 2 sends reason 2's text. A null or empty list makes both ids
                        // null, so the description is sent then too.
                        it.returnReasonDescription
                    } else {
                        it.uiReturnReasons?.firstOrNull { q -> q.isSelected }?.text
                    }
                )
            }
        )

        val orderCancelResponse = myOrdersRepository.orderCancelRequest(
            correlationId = params.correlationId,
            gstok = params.gstok,
            orderCancelRequestModel = orderCancelRequestDto
        )

        return orderCancelResponse
            .apiCall {
                // Every response field is read through safe calls, so a null body yields a result
                // whose fields are all null.
                OrderCancelResult(
                    it?.totalAmount,
                    it?.cancelInfo?.map { t -> t.toDomainModel() },
                    it?.cancelInfoText
                )
            }
    }

    data class Params(
        val correlationId: String,
        val gstok: String,
        val orderCode: String,
        val email: String,
        val orderCancelItems: List<UIOrderProductItem>
    )
}
