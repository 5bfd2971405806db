/*
 * Turns the MasterPass SDK's purchase callbacks into MasterPassPurchaseDto values sent on a
 * coroutine ProducerScope, so a flow built around one purchase can collect its outcome. Each
 * callback sends one value and then writes a log line; only onSuccess sends true. Success first
 * stores the result's token in the shared MasterPassRepository, and a user verification step asks
 * the same repository to map the response code to an action type.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult

import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassPurchaseDto

import kotlinx.coroutines.channels.ProducerScope

class MasterPassPurchaseListener constructor(
    private val masterPassFlow: ProducerScope<MasterPassPurchaseDto>,
    private val repository: MasterPassRepository,
) : PurchaseListener {
    override fun onSuccess(purchaseResult: PurchaseResult?) {
        // A null result still counts as success: nothing is stored, but true is still sent.
        purchaseResult?.let { repository.setTransactionToken(it.token) }
        // trySend does not suspend, so the SDK callback returns at once; a full or closed channel
        // does not receive the value.
        masterPassFlow.trySend(MasterPassPurchaseDto(true, null, null))
        sendLog(
            TimberLogs.MasterpassRepository,
            "purchaseWithMasterPass",
            "onSuccess = $purchaseResult \n${purchaseResult?.refNo}"
        )
    }

    override fun onVerifyUser(serviceResult: ServiceResult?) {
        // With a null result or a null response code nothing is sent and only the log runs, so the
        // collector gets no value from this call.
        serviceResult?.responseCode?.let {
            val actionType = repository.getActionType(it)
            // The description is passed on only for action type 0; any other action type sends
            // null as the third argument.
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
            "purchaseWithMasterPass",
            "onVerifyUser = $serviceResult \n${serviceResult?.responseCode}\n ${serviceResult?.responseCode} \n${serviceResult?.refNo}",
        )
    }

    /**
     * Both error callbacks send false with no action type and use the SDK's own description text,
     * which can be null.
     */
    override fun onServiceError(serviceError: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassPurchaseDto(
                false,
                null,
                serviceError?.responseDesc
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "purchaseWithMasterPass",
            "onServiceError = $serviceError \n${serviceError?.responseCode}\n ${serviceError?.responseDesc} \n${serviceError?.mdErrorMsg}",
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
        sendLog(
            TimberLogs.MasterpassRepository,
            "purchaseWithMasterPass",
            "onServiceError = $internalError \n${internalError?.errorDesc}\n ${internalError?.errorCode}",
        )
    }
}
