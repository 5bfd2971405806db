/*
 * Reports a failed prime-widget initialize request as a logged warning followed by a single Error
 * state on the caller's collector. Every cause produces the same connection message.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPrimeWidgetInitializeFailure {
    /**
     * The collector type must match the initialize flow's element type, BaseModel of
     * PrimeWidgetInitializeResponse.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>>,
        failure: Throwable
    ) {
        // The failure itself is logged here.
        Timber.tag("FlowApiCall").w(failure)
        // The text is looked up through the application singleton at emit time, and the throwable
        // is not rethrown.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
