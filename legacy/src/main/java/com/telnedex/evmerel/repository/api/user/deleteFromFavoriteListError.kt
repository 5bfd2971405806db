/*
 * Reports a failed removal from the favourites list: the throwable is logged as a warning and the
 * collector gets one error state.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun <T : Any, R : BaseModel<T>?> FlowCollector<ResourceState<R>>.deleteFromFavoriteListError(exception: Throwable) {
    // Passing the throwable keeps its stack trace in the log entry.
    Timber.tag("FlowApiCall").w(exception)
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    emit(error)
}
