/*
 * Handles a failed like request by logging the throwable and emitting a single generic connection
 * Error to the collector.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPostLikeFailure {
    /**
     * As an operator, an instance is invoked like a function, with the flow's collector and the
     * caught throwable.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<Any>>>,
        failure: Throwable
    ) {
        // The failure itself is logged, under the FlowApiCall tag.
        Timber.tag("FlowApiCall").w(failure)
        // Only the string resource becomes the message; the throwable's own text never reaches the
        // collector.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
