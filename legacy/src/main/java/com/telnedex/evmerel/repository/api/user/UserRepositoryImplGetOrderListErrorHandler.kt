package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the sibling handlers, this one logs nothing, so order-list failures leave no log
 * here.
 */
class UserRepositoryImplGetOrderListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<TopUserOrderModel>>>,
        error: Throwable
    ) {
        // Any failure of the order list reaches the collector as the connection message.
        val response = ResourceState.Error<BaseModel<TopUserOrderModel>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        collector.emit(response)
    }
}
