/*
 * Handles a failed opinions-by-customer request: the throwable is logged as a warning, then
 * replaced by a single error state with the localized connection message, which is emitted
 * downstream.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetOpinionsByCustomerIdErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<OpinionsResponse>>>,
        error: Throwable
    ) {
        Timber.tag("FlowApiCall").w(error)
        val response = ResourceState.Error<BaseModel<OpinionsResponse>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        // Emitting suspends, so this runs inside a coroutine; the throwable is not rethrown, so
        // the failure ends here as a state.
        collector.emit(response)
    }
}
