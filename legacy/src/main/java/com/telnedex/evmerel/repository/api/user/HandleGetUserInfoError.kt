/*
 * Logs a failed user-info request under the FlowApiCall tag and emits exactly one Error state
 * whose text is the localized connection message, so the throwable's own message never reaches the
 * collector.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleGetUserInfoError(
    collector: FlowCollector<ResourceState<BaseModel<MainBody<User>>>>,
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
