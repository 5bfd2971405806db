/*
 * Reports a failed product-detail request: it logs the throwable, then pushes one Error state into
 * the caller's flow. Every failure gets the same connection message, whatever the cause.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplGetProductDetailFailure {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<ProductDetailResult>>>,
        failure: Throwable
    ) {
        Timber.tag("FlowApiCall").w(failure)
        // The Error is emitted once and the throwable is not rethrown, so collectors receive a
        // state rather than an exception.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
