/*
 * Converts a failed city-list request into a logged warning and a single error state whose message
 * is the same connection text every handler in this package uses.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun <R : BaseModel<List<LocationModel>>?> FlowCollector<ResourceState<R>>.getCitiesError(exception: Throwable) {
    Timber.tag("FlowApiCall").w(exception)
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    emit(error)
}
