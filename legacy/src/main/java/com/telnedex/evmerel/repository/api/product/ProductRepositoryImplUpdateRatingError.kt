package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Rating failures get the same connection-error message as the other handlers. The throwable
 * itself is logged.
 */
internal suspend fun FlowCollector<ResourceState<BaseModel<Any>>>.handleUpdateRatingError(throwable: Throwable) {
    Timber.tag("FlowApiCall").w(throwable)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(
                R.string.dialog_connection_message
            )
        )
    )
}
