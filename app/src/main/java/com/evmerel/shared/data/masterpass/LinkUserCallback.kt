/*
 * Relays the Masterpass result of linking a card to a client as a MasterPassLinkDto on a producer
 * channel. The repository passed in turns a verification request into an action. Both error
 * callbacks send a null action with the SDK description.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassLinkDto
import kotlinx.coroutines.channels.ProducerScope

/**
 * The repository is used only to map a verification response code to an action type.
 */
internal class LinkUserCallback(private val masterPassFlow: ProducerScope<MasterPassLinkDto>, private val repository: MasterPassRepository) :
    LinkCardToClientListener {

    override fun onVerifyUser(result: ServiceResult?) {
        // A value is sent only when both result and its responseCode are non-null; otherwise only
        // the log runs and the collector receives nothing.
        result?.let { it ->
            it.responseCode?.let { res ->
                masterPassFlow.trySend(
                    MasterPassLinkDto(
                        action = repository.getActionType(res),
                        error = null
                    )
                )
            }
        }
        sendLog(
            TimberLogs.MasterpassRepository,
            "linkUserToService",
            "onVerifyUser = $result \n${result?.responseCode}\n ${result?.responseDesc}"
        )
    }

    override fun onServiceError(error: ServiceError?) {
        masterPassFlow.trySend(
            MasterPassLinkDto(action = null, error = error?.responseDesc)
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "linkUserToService",
            "onServiceError = $error \n${error?.responseCode}\n ${error?.responseDesc} \n${error?.mdErrorMsg}"
        )
    }

    /**
     * errorDesc may be null, which gives a DTO with neither an action nor an error.
     */
    override fun onInternalError(error: InternalError?) {
        masterPassFlow.trySend(
            MasterPassLinkDto(action = null, error = error?.errorDesc)
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "linkUserToService",
            "onServiceError = $error \n${error?.errorDesc}\n ${error?.errorCode}"
        )
    }
}
