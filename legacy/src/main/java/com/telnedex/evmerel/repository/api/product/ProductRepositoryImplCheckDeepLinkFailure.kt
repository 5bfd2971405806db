package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.now.model.CheckDeepLinkResponseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Every failure becomes the same connection-error message, so the throwable's own text never
 * reaches the collector; it is only logged.
 */
internal suspend fun FlowCollector<ResourceState<BaseModel<CheckDeepLinkResponseModel>>>.checkDeepLinkFailure(throwable: Throwable) {
    Timber.tag("FlowApiCall").w(throwable)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
