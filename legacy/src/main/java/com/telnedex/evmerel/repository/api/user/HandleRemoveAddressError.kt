/*
 * Logs a failed address removal at warning level under the FlowApiCall tag, then emits one Error
 * state carrying the localized connection message instead of the throwable's text.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleRemoveAddressError(
    collector: FlowCollector<ResourceState<BaseModel<*>>>,
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    collector.emit(
        ResourceState.Error(
            message =
            EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
