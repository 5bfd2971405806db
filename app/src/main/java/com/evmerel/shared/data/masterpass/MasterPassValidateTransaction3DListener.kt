/*
 * Converts the SDK's 3D-secure validation callbacks into MasterPassValidateTransactionDto values
 * on a coroutine ProducerScope. Success stores the result's token in MasterPassRepository before
 * sending true. A verify-user callback sends false plus the action type the repository derives
 * from the response code. Errors send false with the SDK's text. Unlike the plain validation
 * listener, it stores no reference number and logs only the result itself on success.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassValidateTransactionDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassValidateTransaction3DListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassValidateTransactionDto>,
    private val repository: MasterPassRepository,
) : ValidateTransaction3DListener {
    override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult?) {
        // With a null result the token is left unchanged but success is still sent.
        validateTransaction3DResult?.let {
            repository.setTransactionToken(it.token)
        }
        // The token is written first, so the repository holds it by the time a collector reacts to
        // true.
        masterPassFlow.trySend(MasterPassValidateTransactionDto(true, null, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "validateTransaction3D",
            "onSuccess = $validateTransaction3DResult"
        )
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // A null result or response code produces no value at all, only the log line.
        serviceResult?.responseCode?.let {
            // The message argument is always null here; the step is described only by the action
            // type.
            masterPassFlow.trySend(
                MasterPassValidateTransactionDto(
                    false,
                    repository.getActionType(it),
                    null
                )
            )
        }
        sendLog(
            TimberLogs.MasterpassRepository,
            "validateTransaction3D",
            "onVerifyUser = $serviceResult \n${serviceResult?.responseCode}\n ${serviceResult?.responseDesc}",
        )
    }

    /**
     * Null action type with the service's description, which may itself be null.
     */
    override fun onServiceError(serviceError: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassValidateTransactionDto(
                false,
                null,
                serviceError?.responseDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "validateTransaction3D",
            "onServiceError = $serviceError \n${serviceError?.responseCode}\n ${serviceError?.responseDesc} \n${serviceError?.mdErrorMsg}",
        )
    }

    /**
     * Internal errors reach the collector in the same shape as service errors, using errorDesc.
     */
    override fun onInternalError(internalError: InternalError?) {
        masterPassFlow.trySend(
            MasterPassValidateTransactionDto(
                false,
                null,
                internalError?.errorDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "validateTransaction3D",
            "onServiceError = $internalError \n${internalError?.errorDesc}\n ${internalError?.errorCode}",
        )
    }
}
