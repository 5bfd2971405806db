/*
 * Converts an exception from the address-list request into a warning log and one emitted error
 * state carrying the connection message.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Bound to a nullable BaseModel of an Address list, matching that request's flow type.
 */
suspend fun <R : BaseModel<List<Address>>?> FlowCollector<ResourceState<R>>.getAddressListError(exception: Throwable) {
    Timber.tag("FlowApiCall").w(exception)
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    emit(error)
}
