package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleInsertAddressError(
    collector: FlowCollector<ResourceState<BaseModel<String>>>,
    throwable: Throwable
) {
    // The throwable itself is logged, so its own message and stack trace are
    // recorded here.
    Timber.tag("FlowApiCall").w(throwable)
    collector.emit(
        ResourceState.Error(
            message =
            EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
