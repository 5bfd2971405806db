/*
 * Logs a failed cargo-tracking request with its stack trace under the FlowApiCall tag and emits
 * one Error state with the localized connection message.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.cargotracking.CargoTracking
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun handleWhereIsMyCargoError(
    collector: FlowCollector<ResourceState<BaseModel<CargoTracking>>>,
    throwable: Throwable
) {
    Timber.tag("FlowApiCall").w(throwable)
    // Emit suspends until the collector accepts the value.
    collector.emit(
        ResourceState.Error(
            message =
            EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
