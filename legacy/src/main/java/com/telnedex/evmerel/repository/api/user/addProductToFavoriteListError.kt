/*
 * Logs the failure as a warning and emits one error state whose text is always the app's
 * connection message, whatever the exception was.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun <T : Any, R : BaseModel<T>?> FlowCollector<ResourceState<R>>.addProductToFavoriteListError(exception: Throwable) {
    Timber.tag("FlowApiCall").w(exception)
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    // emit suspends, which is why this function is suspend.
    emit(error)
}
