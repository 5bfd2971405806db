/*
 * Maps the SDK's transaction-validation callbacks onto MasterPassValidateTransactionDto values
 * sent through a coroutine ProducerScope. It is the only listener here that saves both the token
 * and the reference number to MasterPassRepository on success, before true is sent. Verify-user
 * callbacks send false with the repository's action type derived from the response code. Service
 * and internal errors send false with the SDK's description. Every callback then logs under
 * "validateTransaction".
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransactionResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassValidateTransactionDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassValidateTransactionListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassValidateTransactionDto>,
    private val repository: MasterPassRepository,
) : ValidateTransactionListener {
    override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
        // Both values are saved only when the result is non-null; a null result still reports
        // success with neither updated.
        validateTransactionResult?.let {
            repository.setTransactionToken(it.token)
            // The reference number is stored after the token, and both are stored before the
            // success value is sent.
            repository.setReferenceNo(it.refNo)
        }
        masterPassFlow.trySend(MasterPassValidateTransactionDto(true, null, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "validateTransaction",
            "onSuccess = $validateTransactionResult \n${validateTransactionResult?.refNo}"
        )
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // Nothing is sent when the result or its response code is null, so the collector waits on
        // other callbacks.
        serviceResult?.responseCode?.let {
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
            "validateTransaction",
            "onVerifyUser = $serviceResult \n${serviceResult?.responseCode}\n ${serviceResult?.responseDesc}",
        )
    }

    /**
     * trySend does not suspend; the description can be null if the SDK gives none.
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
            "validateTransaction",
            "onServiceError = $serviceError \n${serviceError?.responseCode}\n ${serviceError?.responseDesc} \n${serviceError?.mdErrorMsg}",
        )
    }

    /**
     * errorDesc takes the message slot, matching the service-error shape.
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
            "validateTransaction",
            "onServiceError = $internalError \n${internalError?.errorDesc}\n ${internalError?.errorCode}",
        )
    }
}
