/*
 * Reports a failed order lookup by email and order code as one error state, logging the throwable
 * and emitting the localized connection message to the collector.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetOrderByEmailAndOrderCodeErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<OrderDetail>>>,
        error: Throwable
    ) {
        // The error's own stack trace is logged.
        Timber.tag("FlowApiCall").w(error)
        // Only the message is set, so the collector cannot tell a network failure from any other
        // cause.
        val response = ResourceState.Error<BaseModel<OrderDetail>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        collector.emit(response)
    }
}
