/*
 * Converts a failed complaint-types request into a warn-level log plus one error state whose
 * message is the app's connection-error string, whatever the throwable's type or text.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.ComplaintType
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<ComplaintType>>>.getComplaintsTypesFailure(
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
