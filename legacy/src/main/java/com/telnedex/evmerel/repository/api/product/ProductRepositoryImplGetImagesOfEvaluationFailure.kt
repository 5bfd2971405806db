/*
 * Handles a failed evaluation-image request: it logs the throwable under the FlowApiCall tag, then
 * emits one ResourceState.Error with the generic connection message.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.Images
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<Images>>>.getImagesOfEvaluationFailure(
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    // No rethrow follows, so this throwable does not fail the flow.
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
