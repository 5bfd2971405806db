/*
 * Logs a failed notification-preferences update at warning level, then emits a single Error state
 * whose message is always the localized connection text, whatever the throwable says.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleUpdateNotificationPreferencesError(
    collector: FlowCollector<ResourceState<BaseModel<String>>>,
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
