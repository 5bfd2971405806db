/*
 * Converts a failed return-reason list request into a warning log and a single error state with
 * the localized connection message, emitted to the supplied collector.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetReturnReasonListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<List<ReturnReason>>>>,
        error: Throwable
    ) {
        // The error itself is passed to Timber.
        Timber.tag("FlowApiCall").w(error)
        // The type argument must match the collector's element type, a BaseModel of a list of
        // ReturnReason, or the emit will not compile.
        val response = ResourceState.Error<BaseModel<List<ReturnReason>>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        collector.emit(response)
    }
}
