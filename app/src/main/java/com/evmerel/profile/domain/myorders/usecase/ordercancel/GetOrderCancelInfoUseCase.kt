/*
 * Builds an order-cancel request from the UI's order items and their chosen return reasons, sends
 * it through the repository, and maps the reply into an OrderCancelInfoResult inside a UIResponse
 * flow. Each item's reason code and description are resolved before the call is made.
 */
package com.evmerel.profile.domain.myorders.usecase.ordercancel

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.ordercancel.OrderCancelDto
import com.evmerel.myorders.model.ordercancel.OrderCancelItemModel
import com.evmerel.myorders.model.ordercancel.OrderCancelRequestModel
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelInfoResult
import com.evmerel.profile.domain.myorders.model.ordercancel.toDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOrderCancelInfoUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GetOrderCancelInfoUseCase.Params, OrderCancelInfoResult>() {

    override suspend fun execute(params: Params): Flow<UIResponse<OrderCancelInfoResult>> {
        // Destructuring goes by Params' property order, so channelId receives correlationId;
        // reordering the Params fields would silently swap these values.
        val (
            channelId,
            gstok,
            orderCode,
            email,
            orderCancelItems,
        ) = params


        val orderCancelRequestModel = OrderCancelRequestModel(
            customer = email,
            orderCode = orderCode,
            orderCancelItem = orderCancelItems.map {
                // Only the first selected reason counts; with none selected the id is null.
                val returnReasonId = it.uiReturnReasons?.firstOrNull { reason -> reason.isSelected }?.id

                // The last reason in the list acts as the free-text option: matching it sends the
                // user's typed description, otherwise the selected reason's text. If
                // uiReturnReasons is null, both ids are null and compare equal, so the typed
                // description is sent.
                val returnReasonDescription =
                    if(returnReasonId == it.uiReturnReasons?.lastOrNull()?.id) {
                        // Diğer seçildi
                        it.returnReasonDescription
                    } else {
                        // sebep
                        it.uiReturnReasons?.firstOrNull { reason -> reason.isSelected }?.text
                    }

                // A missing orderItemId is sent as 0.
                OrderCancelItemModel(
                    reasonCode = returnReasonId.getSafe(),
                    orderItemId = it.orderItemId ?: 0L,
                    reasonDescription = returnReasonDescription
                )
            }
        )

        // The mapping lambda receives a nullable DTO; when it is null, every field of the result
        // is null.
        return apiCall<OrderCancelDto, OrderCancelInfoResult>(
            api = myOrdersRepository.orderCancelInfoRequest(
                correlationId = channelId,
                gstok = gstok,
                orderCancelRequestModel = orderCancelRequestModel
            ),
            execution = { orderCancelResult: OrderCancelDto? ->
                OrderCancelInfoResult(
                    totalAmount = orderCancelResult?.totalAmount,
                    cancelInfo = orderCancelResult?.cancelInfo?.map { it.toDomainModel() },
                    cancelInfoText = orderCancelResult?.cancelInfoText,
                )
            }
        )
    }

    data class Params(
        val correlationId: String,
        val gstok: String,
        val orderCode: String,
        val email: String,
        val orderCancelItems: List<UIOrderProductItem>,
    )
}
