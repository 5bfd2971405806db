/*
 * Fetches the customer's orders through apiCall with loading state HIDE and copies each order DTO
 * field for field into an ActiveOrder inside the UI model.
 */
package com.evmerel.now.homedomain.customerorder

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.homedomain.HomeRepository
import javax.inject.Inject

class GetCustomerOrdersUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowNoParamUseCase<CustomerOrderUIModel>() {
    /**
     * A null dto or null list gives activeOrders null rather than empty; null entries are dropped
     * before mapping, so [a, null, b] yields two orders.
     */
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, homeRepository.getCustomerOrders()) { dto ->
            CustomerOrderUIModel(
                activeOrders = dto?.activeOrders?.filterNotNull()?.map {
                    ActiveOrder(
                        orderId = it.orderId,
                        originalOrderId = it.originalOrderId,
                        orderStatusTitle = it.orderStatusTitle,
                        orderStatusDesc = it.orderStatusDesc,
                        createdDateStr = it.createdDateStr,
                        storeId = it.storeId
                    )
                }
            )
        }
}
