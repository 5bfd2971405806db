package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<OpinionsForDetailEvaluate>>>.getCommentBySearchKeyFailure(
    throwable: Throwable
) {
    // The search-key variant shares the plain comment failure's behaviour: log the throwable, then
    // emit the generic connection message once.
    Timber.tag("FlowApiCall").w(throwable)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
