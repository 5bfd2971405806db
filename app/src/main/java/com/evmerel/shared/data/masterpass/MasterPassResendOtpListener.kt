/*
 * Reports the outcome of an OTP resend as a MasterPassResendOtpDto on a coroutine ProducerScope.
 * It keeps no repository and stores nothing, and the SDK interface here has no verify-user step.
 * So success sends true and either error sends false with the SDK's description, each followed by
 * a "resendOtp" log line.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassResendOtpDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassResendOtpListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassResendOtpDto>,
) : ResendOtpListener {
    override fun onSuccess(resendOtpResult: ResendOtpResult?) {
        // The result is only logged; neither its reference number nor its masked card number
        // reaches the collector.
        masterPassFlow.trySend(MasterPassResendOtpDto(true, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "resendOtp",
            "onSuccess = $resendOtpResult \n${resendOtpResult?.refNo}\n ${resendOtpResult?.maskedPan}",
        )
    }

    /**
     * The second argument is the service's description, null when the SDK supplies none.
     */
    override fun onServiceError(serviceError: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassResendOtpDto(
                false,
                serviceError?.responseDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "resendOtp",
            "onServiceError = $serviceError \n${serviceError?.responseCode}\n ${serviceError?.responseDesc} \n${serviceError?.mdErrorMsg}",
        )
    }

    /**
     * Internal errors use errorDesc, so they arrive in the same shape as service errors.
     */
    override fun onInternalError(internalError: InternalError?) {
        masterPassFlow.trySend(
            MasterPassResendOtpDto(
                false,
                internalError?.errorDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "resendOtp",
            "onServiceError = $internalError \n${internalError?.errorDesc}\n ${internalError?.errorCode}",
        )
    }
}
