/*
 * Handles a failed opinion post: the throwable is logged, and the collector receives a single
 * Error with the generic connection text.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.PostOpnionResult
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPostOpinionFailure {
    /**
     * The collector is typed for PostOpnionResult responses, so the Error travels in the same flow
     * that would carry the success value.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<PostOpnionResult>>>,
        failure: Throwable
    ) {
        Timber.tag("FlowApiCall").w(failure)
        // The message does not vary with the failure type.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
