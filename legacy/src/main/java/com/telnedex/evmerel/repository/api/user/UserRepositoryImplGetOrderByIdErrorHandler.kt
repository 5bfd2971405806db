/*
 * Maps a failed order-by-id request to a logged warning plus one error state holding the localized
 * connection message, emitted to the flow collector it is given.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetOrderByIdErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<OrderDetail>>>,
        error: Throwable
    ) {
        // Logged under the "FlowApiCall" tag, as in most sibling handlers.
        Timber.tag("FlowApiCall").w(error)
        val response = ResourceState.Error<BaseModel<OrderDetail>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        collector.emit(response)
    }
}
