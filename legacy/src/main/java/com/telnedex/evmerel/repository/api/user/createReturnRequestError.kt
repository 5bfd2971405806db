/*
 * On a failed return-request call, logs a warning and pushes one error state with the connection
 * message into the flow.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CreateReturnResponse
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun <R : BaseModel<CreateReturnResponse>?> FlowCollector<ResourceState<R>>.createReturnRequestError(exception: Throwable) {
    Timber.tag("FlowApiCall").w(exception)
    // No data payload is given here; R only ties the error's type to the flow it is emitted into.
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    emit(error)
}
