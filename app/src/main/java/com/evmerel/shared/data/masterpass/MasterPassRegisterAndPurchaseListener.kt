/*
 * Adapts the SDK's combined register-and-purchase callbacks to the same MasterPassPurchaseDto
 * channel used for a plain purchase, so both flows yield the same outcome shape. Success stores
 * the token in MasterPassRepository before sending true. A verify-user callback sends false with
 * the repository's action type. The two error callbacks send false with the error text and, unlike
 * the other callbacks, write no log line.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterAndPurchaseResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassPurchaseDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassRegisterAndPurchaseListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassPurchaseDto>,
    private val repository: MasterPassRepository,
) : RegisterAndPurchaseListener {
    override fun onSuccess(registerAndPurchaseResult: RegisterAndPurchaseResult?) {
        // The token is stored before the value is sent, so the repository already holds it when
        // the collector sees success.
        registerAndPurchaseResult?.let { repository.setTransactionToken(it.token) }

        masterPassFlow.trySend(MasterPassPurchaseDto(true, null, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerAndPurchaseWithMasterPass",
            "onSuccess = $registerAndPurchaseResult \n${registerAndPurchaseResult?.refNo}"
        )
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // Nothing is sent when the result or its response code is null.
        serviceResult?.responseCode?.let {
            val actionType = repository.getActionType(it)
            // As in a plain purchase, responseDesc travels only when the action type is 0,
            // otherwise null.
            masterPassFlow.trySend(
                MasterPassPurchaseDto(
                    false,
                    actionType,
                    if (actionType == 0) serviceResult.responseDesc else null
                )
            )
        }
        sendLog(
            TimberLogs.MasterpassRepository,
            "registerAndPurchaseWithMasterPass",
            "onVerifyUser = $serviceResult \n${serviceResult?.responseCode}\n ${serviceResult?.responseDesc}",
        )
    }

    /**
     * Sends only; the description may be null when the SDK gives none.
     */
    override fun onServiceError(serviceError: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassPurchaseDto(
                false,
                null,
                serviceError?.responseDesc
            )
        )
    }

    override fun onInternalError(internalError: InternalError?) {
        masterPassFlow.trySend(
            MasterPassPurchaseDto(
                false,
                null,
                internalError?.errorDesc
            )
        )
    }
}
