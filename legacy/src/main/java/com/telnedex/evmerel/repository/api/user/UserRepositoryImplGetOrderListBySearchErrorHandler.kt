/*
 * Handles a failed order-list search: the throwable is logged as a warning and the collector
 * receives one error state whose message is the localized connection text.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserRepositoryImplGetOrderListBySearchErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<TopUserOrderModel>>>,
        error: Throwable
    ) {
        Timber.tag("FlowApiCall").w(error)
        val response = ResourceState.Error<BaseModel<TopUserOrderModel>>(
            message = EvmerelApplication.getInstance()
                .getString(R.string.dialog_connection_message)
        )
        // A single value is emitted and the throwable is not rethrown, so the failure ends here as
        // a state.
        collector.emit(response)
    }
}
