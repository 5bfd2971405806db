/*
 * Turns a failed towns request into a logged warning and one error state carrying the localized
 * connection message, emitted to the given flow collector.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetTownsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<List<LocationModel>>>>,
        error: Throwable
    ) {
        Timber.tag("FlowApiCall").w(error)
        // Same shape as the districts handler: the throwable's message is not copied, so every
        // cause reads as a connection problem.
        val response = ResourceState.Error<BaseModel<List<LocationModel>>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        collector.emit(response)
    }
}
