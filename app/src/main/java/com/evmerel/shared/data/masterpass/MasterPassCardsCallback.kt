/*
 * Delivers the Masterpass card list, or an error message, as a MasterPassCardsDto on a producer
 * channel. Success sends the cards only when they are present, and the service-error path picks
 * its message from the response code. Every callback sends before it logs.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.MasterPassCardsDto
import kotlinx.coroutines.channels.ProducerScope

internal class MasterPassCardsCallback(private val masterPassFlow: ProducerScope<MasterPassCardsDto>) :
    GetCardsListener {

    override fun onSuccess(result: GetCardsResult?) {

        // A null result or null card list sends nothing, which leaves the collector without a
        // value; an empty list is still sent.
        result?.let {
            it.cards?.let { data ->
                masterPassFlow.trySend(
                    MasterPassCardsDto(
                        cards = data,
                        error = null
                    )
                )
            }
        }

        sendLog(
            TimberLogs.MasterpassRepository,
            "getMasterPassCards",
            "onSuccess = $result \n${result?.refNo}\n ${result?.cards}"
        )
    }

    override fun onServiceError(error: ServiceError?) {

        error?.let {
            // Response code "1078" gets a fixed Turkish message in place of the service
            // description; any other code forwards responseDesc.
            if (it.responseCode == "1078")
                masterPassFlow.trySend(
                    MasterPassCardsDto(
                        cards = null,
                        error = "Hesabınızdaki telefon numarasına ait farklı bir Masterpass hesabı vardır. Bu nedenle Masterpass’i kullanamazsınız."
                    )
                )
            else
                masterPassFlow.trySend(
                    MasterPassCardsDto(
                        cards = null,
                        error = it.responseDesc
                    )
                )
        } ?: run {
            // A null error still sends a value, with both cards and error null, so the collector
            // is not left waiting.
            masterPassFlow.trySend(
                MasterPassCardsDto(cards = null, error = null)
            )
        }

        sendLog(
            TimberLogs.MasterpassRepository,
            "getMasterPassCards",
            "onServiceError = $error \n${error?.responseCode}\n ${error?.responseDesc} \n${error?.mdErrorMsg}"
        )
    }

    override fun onInternalError(error: InternalError?) {
        // Uses errorDesc as the message; a null description gives the same all-null DTO as a null
        // service error.
        masterPassFlow.trySend(
            MasterPassCardsDto(cards = null, error = error?.errorDesc)
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "getMasterPassCards",
            "onServiceError = $error \n${error?.errorDesc}\n ${error?.errorCode}"
        )
    }
}
