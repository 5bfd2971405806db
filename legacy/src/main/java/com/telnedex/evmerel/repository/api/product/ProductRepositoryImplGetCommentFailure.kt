/*
 * Reports a failed comment fetch as one error state holding the fixed connection-message string,
 * after a warn-level log.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<OpinionsForDetailEvaluate>>>.getCommentFailure(
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    // The throwable's own text is left out of this message; only the log keeps it.
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
