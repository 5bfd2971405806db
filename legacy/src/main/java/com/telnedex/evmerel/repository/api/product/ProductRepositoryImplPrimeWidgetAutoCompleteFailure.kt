/*
 * Handles a failed prime-widget autocomplete request by logging the throwable and emitting one
 * Error with the generic connection message. The flow's type stays tied to AutoCompleteResponse.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.primewidgets.autocomplete.response.AutoCompleteResponse
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPrimeWidgetAutoCompleteFailure {
    /**
     * Being suspend, this must run inside a coroutine, because emit can suspend until the
     * collector accepts the value.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<AutoCompleteResponse>>>,
        failure: Throwable
    ) {
        // The failure itself is logged here.
        Timber.tag("FlowApiCall").w(failure)
        // The throwable is not passed on, so collectors see only this fixed text.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
