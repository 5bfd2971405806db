/*
 * Fetches one order's detail through the repository and maps it to OrderDetailUIModel, which
 * apiCall wraps into a flow of UIResponse for the screens.
 */
package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myorders.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The detail of one of the user's orders. */
class GetOrderDetailByIdUseCase @Inject constructor(
    private val repository: MyOrdersRepository
) : FlowUseCase<GetOrderDetailByIdUseCase.Params, OrderDetailUIModel>() {

    data class Params(val orderId: Long)

    override suspend fun execute(params: Params): Flow<UIResponse<OrderDetailUIModel, BaseError>> =
        apiCall(call = repository.getOrderDetail(params.orderId)) { it?.toDomainModel() }
}
