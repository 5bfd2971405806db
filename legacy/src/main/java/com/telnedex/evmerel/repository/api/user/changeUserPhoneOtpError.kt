/*
 * Maps an exception from the phone-change OTP request to a logged warning and an emitted error
 * state with the connection message.
 */
package com.telnedex.evmerel.repository.api.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * R is fixed to a nullable BaseModel of OtpResult, so the error matches that flow's element type.
 */
suspend fun <R : BaseModel<OtpResult>?> FlowCollector<ResourceState<R>>.changeUserPhoneOtpError(exception: Throwable) {
    Timber.tag("FlowApiCall").w(exception)
    val error = ResourceState.Error<R>(
        message = EvmerelApplication.getInstance().getString(com.telnedex.evmerel.R.string.dialog_connection_message)
    )
    emit(error)
}
