/*
 * Fetches the return reasons for an order and attaches them to the returnable items of a status
 * group. The repository call is built from Params and handed to apiCall, along with a block that
 * maps the response into an OrderReturnReasonListResult holding a copy of the group.
 */
package com.evmerel.profile.domain.myorders.usecase.orderreturn

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.orderreturn.OrderReturnReasonListResult
import com.evmerel.profile.domain.myorders.model.toDomainModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetOrderReturnReasonListUseCase @Inject constructor(
  private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<
    GetOrderReturnReasonListUseCase.Params,
    OrderReturnReasonListResult>() {

  override suspend fun execute(params: Params):
      Flow<UIResponse<OrderReturnReasonListResult>> = apiCall(
      api = myOrdersRepository.getReturnReasonList(
          params.correlationId,
          params.gstok
      ),
      execution = { response ->
        val uiOrderStatusGroup = params.uiOrderStatusGroup

        // Only returnable items (excluding GVP products that still require a GVP return) get the reasons attached
        val cancelableOrderProductItems =
          params.uiOrderStatusGroup.uiOrderProductItems?.filter {
            // A non-GVP item (isGvpProduct false or null) needs only to be returnable, but a GVP
            // item stays only when isGvpReturnRequired is exactly false, so a null flag drops it.
            it.isReturnable.getSafeFalse() &&
                (it.isGvpProduct != true || it.isGvpReturnRequired == false)
          }?.map {
            // Every kept item gets the same mapped list, which becomes null when the response is
            // null.
            it.copy(uiReturnReasons = response?.map { it.toDomainModel() })
          }
        OrderReturnReasonListResult(uiOrderStatusGroup.copy(uiOrderProductItems = cancelableOrderProductItems))
      }
  )

  data class Params(
    val correlationId: String,
    val gstok: String,
    val uiOrderStatusGroup: UIOrderStatusGroup,
  )
}
