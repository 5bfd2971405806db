package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the sibling handlers, this one also logs nothing, so order-list failures leave no log
 * here.
 */
class UserRepositoryImplGetOrderListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<TopUserOrderModel>>>,
        error: Throwable
    ) {
        // Errors of the order list are swallowed; nothing is emitted.
    }
}
