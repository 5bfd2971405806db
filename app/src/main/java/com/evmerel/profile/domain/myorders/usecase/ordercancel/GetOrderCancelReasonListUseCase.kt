/*
 * Fetches the order cancel reason list from the repository and returns a copy of the given status
 * group in which each product item carries those reasons, emitted as a flow of UI responses.
 */
package com.evmerel.profile.domain.myorders.usecase.ordercancel

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelReasonListResult
import com.evmerel.profile.domain.myorders.model.toDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOrderCancelReasonListUseCase @Inject constructor(private val myOrdersRepository: MyOrdersRepository) : FlowUseCase<GetOrderCancelReasonListUseCase.Params, OrderCancelReasonListResult>() {

    /**
     * The correlationId and gstok values go only to the repository call, while the status group is
     * copied and never sent.
     */
    data class Params(val correlationId: String, val gstok: String, val uiOrderStatusGroup: UIOrderStatusGroup)

    override suspend fun execute(params: Params): Flow<UIResponse<OrderCancelReasonListResult>> {
        val api = myOrdersRepository.getCancelReasonList(params.correlationId, params.gstok)
        return apiCall(api = api, loadingState = LoadingState.HIDE) { request ->
            // Every product item of the group gets the same cancel reason list
            val newList = params.uiOrderStatusGroup.uiOrderProductItems?.map { uiOrderProductItem ->
                uiOrderProductItem.copy(uiReturnReasons = request?.map { it.toDomainModel() })
            }

            // With no product items, newList stays null, and a null response sets each item's
            // reasons to null.
            OrderCancelReasonListResult(params.uiOrderStatusGroup.copy(uiOrderProductItems = newList))
        }
    }
}
