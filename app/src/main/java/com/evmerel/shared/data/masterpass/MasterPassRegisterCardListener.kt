/*
 * Bridges the SDK's card-registration callbacks into MasterPassRegisterCardDto values on a
 * coroutine ProducerScope. A successful registration stores the returned token in
 * MasterPassRepository and then sends true. A verify-user callback sends false with the action
 * type the repository derives from the response code. Service and internal errors send false with
 * the SDK's error text. Each callback finishes with a log line tagged "registerCard".
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassRegisterCardDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassRegisterCardListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassRegisterCardDto>,
    private val repository: MasterPassRepository,
) : RegisterCardListener {
    override fun onSuccess(registerCardResult: RegisterCardResult?) {
        // A null result skips the token update but success is still reported.
        registerCardResult?.let {
            repository.setTransactionToken(it.token)
        }
        // trySend never suspends the SDK thread; a full or closed channel leaves this value
        // undelivered.
        masterPassFlow.trySend(MasterPassRegisterCardDto(true, null, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerCard",
            "onSuccess = $registerCardResult \n${registerCardResult?.refNo}"
        )
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // Sends nothing when either the result or its response code is null; only the log runs
        // then.
        serviceResult?.responseCode?.let {
            // Unlike the purchase listeners, the message argument here is always null, whatever
            // the action type.
            masterPassFlow.trySend(
                MasterPassRegisterCardDto(
                    false,
                    repository.getActionType(it),
                    null
                )
            )
        }
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerCard",
            "onVerifyUser = $serviceResult \n${serviceResult?.responseCode}\n ${serviceResult?.responseDesc}",
        )
    }

    /**
     * The action type is null, so a collector can tell an error from a verify step by that
     * argument.
     */
    override fun onServiceError(serviceError: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassRegisterCardDto(
                false,
                null,
                serviceError?.responseDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerCard",
            "onServiceError = $serviceError \n${serviceError?.responseCode}\n ${serviceError?.responseDesc} \n${serviceError?.mdErrorMsg}",
        )
    }

    override fun onInternalError(internalError: InternalError?) {
        masterPassFlow.trySend(
            MasterPassRegisterCardDto(
                false,
                null,
                internalError?.errorDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerCard",
            "onServiceError = $internalError \n${internalError?.errorDesc}\n ${internalError?.errorCode}",
        )
    }
}
