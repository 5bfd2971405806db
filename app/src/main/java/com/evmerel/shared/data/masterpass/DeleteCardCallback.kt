/*
 * Reports a Masterpass card deletion as a DeleteCardDto on a producer channel: true on success,
 * and false with a DeleteCardErrorDto on either error path. Each callback sends before it logs.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.DeleteCardDto
import com.evmerel.shared.data.masterpass.response.DeleteCardErrorDto
import kotlinx.coroutines.channels.ProducerScope

internal class DeleteCardCallback(private val masterPassFlow: ProducerScope<DeleteCardDto>) :
    DeleteCardListener {

    /**
     * Sends true even when result is null; the result is used only in the log.
     */
    override fun onSuccess(result: DeleteCardResult?) {
        masterPassFlow.trySend(
            DeleteCardDto(response = true)
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "deleteCard",
            "onSuccess = $result \n${result?.refNo}"
        )
    }

    /**
     * The message is the SDK's mdErrorMsg, not responseDesc as in the other callbacks, and is
     * passed through getSafe because error may be null.
     */
    override fun onServiceError(error: ServiceError?) {
        masterPassFlow.trySend(
            DeleteCardDto(response = false, errors = DeleteCardErrorDto(isError = true, error?.mdErrorMsg.getSafe()))
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "deleteCard",
            "onServiceError = $error \n${error?.responseCode}\n ${error?.responseDesc} \n${error?.mdErrorMsg}"
        )
    }

    /**
     * Uses errorDesc through getSafe, with isError set to true as in the service-error path.
     */
    override fun onInternalError(error: InternalError?) {
        masterPassFlow.trySend(
            DeleteCardDto(response = false, errors = DeleteCardErrorDto(isError = true, error?.errorDesc.getSafe()))
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "deleteCard",
            "onServiceError = $error \n${error?.errorDesc}\n ${error?.errorCode}"
        )
    }
}
