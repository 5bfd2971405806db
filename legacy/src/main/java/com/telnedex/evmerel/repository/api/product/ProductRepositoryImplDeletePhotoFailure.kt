/*
 * Turns a failed photo-deletion call into one connection-error state: the throwable is logged at
 * warn level and never rethrown, so the flow gets an error value, not an exception.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<Any>>>.deletePhotoFailure(throwable: Throwable) {
    Timber.tag("FlowApiCall").w(throwable)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
