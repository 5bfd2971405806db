package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleUpdateAddressError(
    collector: FlowCollector<ResourceState<BaseModel<String>>>,
    throwable: Throwable
) {
    // Logs the throwable itself, and the emitted message below is the
    // same for every failure.
    Timber.tag("FlowApiCall").w(throwable)
    collector.emit(
        ResourceState.Error(
            message =
            EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
