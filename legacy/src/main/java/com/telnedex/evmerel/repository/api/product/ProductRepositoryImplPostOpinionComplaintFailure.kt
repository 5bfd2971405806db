/*
 * Converts a failed opinion-complaint request into a logged warning plus one Error state carrying
 * the shared connection message.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPostOpinionComplaintFailure {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<Any>>>,
        failure: Throwable
    ) {
        // Logging comes first, so the failure is recorded even if the emit below suspends or
        // throws.
        Timber.tag("FlowApiCall").w(failure)
        // The resource is resolved at emit time through the application context.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
