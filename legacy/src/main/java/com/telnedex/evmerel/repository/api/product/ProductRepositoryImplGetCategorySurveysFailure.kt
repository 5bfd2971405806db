/*
 * Handles a failed category-survey request by logging the throwable and emitting one
 * ResourceState.Error with the app's generic connection message, so the collector never receives
 * the exception itself.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.utils.ResourceState
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<ArrayList<Survey>>>>.getCategorySurveysFailure(
    throwable: Throwable
) {
    // The throwable itself is logged, with its own message and stack trace.
    Timber.tag("FlowApiCall").w(throwable)
    // Emitting here instead of rethrowing means this throwable does not fail the flow.
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
