/*
 * Translates the result of a Masterpass account status check into CheckMasterPassDto values sent
 * on a coroutine producer channel. A successful check becomes a numeric status of 0, 1 or 2 by
 * matching a prefix of the account status against CheckMasterPassResults codes. Both error
 * callbacks send a null status with the SDK's error description. Each callback logs before it
 * sends, and none of them closes the channel.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.CheckMasterPassDto
import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer scope is used only to send into; trySend does not suspend and its result is
 * ignored, so a value the channel cannot accept is dropped without notice.
 */
internal class CheckMasterPassCallback(private val masterPassFlow: ProducerScope<CheckMasterPassDto>) :
    CheckMasterPassListener {

    /**
     * A null result or null account status makes the when subject null, so it falls to the else
     * branch. A non-null status shorter than seven characters makes substring throw before any
     * branch runs. A prefix that matches no code sends nothing, so the collector keeps waiting.
     */
    override fun onSuccess(result: CheckMasterPassResult?) {
        sendLog(
            TimberLogs.MasterpassRepository,
            "checkMasterPassStatus",
            "onSuccess = $result \n${result?.accountStatus}\n ${result?.refNo}"
        )

        // The first seven characters of the account status identify the Masterpass state
        when (result?.accountStatus?.substring(0, 7)) {
            // Statuses whose constant names mark a linked account map to 0; for example, a status
            // starting with HAS_LINKED_ACCOUNT_WITH_CARD.code sends CheckMasterPassDto(0, null).
            CheckMasterPassResults.HAS_LINKED_ACCOUNT_NO_CARD.code,
            CheckMasterPassResults.HAS_LINKED_BLOCKED_ACCOUNT_NO_CARD.code,
            CheckMasterPassResults.HAS_LINKED_ACCOUNT_WITH_CARD.code,
            CheckMasterPassResults.HAS_LINKED_BLOCKED_ACCOUNT_WITH_UNSUPPORTED_DEBIT_CARD.code,
            CheckMasterPassResults.HAS_UNSUPPORTED_DEBIT_CARD_AND_HAS_LINKED_ACCOUNT_WITHOUT_CARD.code,
            CheckMasterPassResults.HAS_CARD_AND_HAS_LINKED_BLOCKED_ACCOUNT_WITHOUT_CARD.code,
            CheckMasterPassResults.HAS_CARD_AND_HAS_LINKED_ACCOUNT_WITH_CARD_AND_PHONE_NUMBER_UPDATED.code,
            CheckMasterPassResults.HAS_CARD_AND_HAS_LINKED_BLOCKED_ACCOUNT_AND_PHONE_NUMBER_UPDATED.code -> {
                masterPassFlow.trySend(CheckMasterPassDto(0, null))
            }
            // Accounts that exist but are not marked as linked map to 1.
            CheckMasterPassResults.HAS_ACCOUNT_NO_CARD.code,
            CheckMasterPassResults.HAS_BLOCKED_ACCOUNT_NO_CARD.code,
            CheckMasterPassResults.HAS_ACCOUNT_WITH_CARD.code,
            CheckMasterPassResults.HAS_BLOCKED_ACCOUNT_WITH_CARD.code,
            CheckMasterPassResults.HAS_CARD_BUT_NOT_IN_ACCOUNT.code,
            CheckMasterPassResults.HAS_CARD_BUT_BLOCKED_ACCOUNT.code,
            CheckMasterPassResults.HAS_CARD_AND_HAS_ACCOUNT_WITH_CARD.code,
            CheckMasterPassResults.HAS_UNSUPPORTED_DEBIT_CARD_AND_BLOCKED_ACCOUNT_WITH_CARD.code -> {
                masterPassFlow.trySend(CheckMasterPassDto(1, null))
            }
            // No account at all, or a card with no account, maps to 2.
            CheckMasterPassResults.NO_ACCOUNT_NO_CARD.code,
            CheckMasterPassResults.HAS_CARD.code -> {
                masterPassFlow.trySend(CheckMasterPassDto(2, null))
            }
            else -> return
        }
    }

    override fun onServiceError(error: ServiceError?) {
        sendLog(
            TimberLogs.MasterpassRepository,
            "checkMasterPassStatus",
            "onServiceError = $error \n${error?.responseCode}\n ${error?.responseDesc} \n${error?.mdErrorMsg}"
        )
        masterPassFlow.trySend(
            CheckMasterPassDto(null, errorMessage = error?.responseDesc)
        )
    }

    override fun onInternalError(error: InternalError?) {
        sendLog(
            TimberLogs.MasterpassRepository,
            "onInternalError",
            "onServiceError = $error \n${error?.errorDesc}\n ${error?.errorCode}"
        )
        masterPassFlow.trySend(
            CheckMasterPassDto(null, errorMessage = error?.errorDesc)
        )
    }
}
