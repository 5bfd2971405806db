/*
 * Maps any comment-rating failure to one ResourceState.Error with the generic connection message.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<CommentRating>>>.getCommentRatingFailure(
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    // Because this is a collector extension, it must be called from inside the flow that owns this
    // collector.
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
