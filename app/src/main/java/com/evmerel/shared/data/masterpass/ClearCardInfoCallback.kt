/*
 * Forwards the outcome of a Masterpass card request as a ClearCreditCardInfoDto on a producer
 * channel. Only onSuccess carries card data. Verification, service and internal errors all send
 * the same default-constructed DTO, so collectors see them alike and only the logs differ. Every
 * callback sends first and logs afterwards.
 */
package com.evmerel.shared.data.masterpass

import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.shared.data.masterpass.response.ClearCreditCardInfoDto
import kotlinx.coroutines.channels.ProducerScope

internal class ClearCardInfoCallback(private val masterPassFlow: ProducerScope<ClearCreditCardInfoDto>) :
    RegisterCardListener {

    /**
     * Copies the card fields from result.card. hasCard is true only for a non-null, non-empty card
     * number, so an empty card number string gives false.
     */
    override fun onSuccess(result: RegisterCardResult) {
        masterPassFlow.trySend(
            ClearCreditCardInfoDto(
                cardNumber = result.card.cardNumber,
                cardExpiryMonth = result.card.expiryMonth,
                cardExpiryYear = result.card.expiryYear,
                cardOwner = result.card.cardholderName,
                cardSecurityCode = result.card.cvv,
                hasCard = result.card.cardNumber.isNullOrEmpty().not()
            )
        )
        sendLog(
            TimberLogs.MasterpassRepository,
            "getClearCardInfo",
            "onSuccess = ${result.refNo}"
        )
    }

    /**
     * A verification request gets no value of its own here; it is reported as the empty DTO.
     */
    override fun onVerifyUser(result: ServiceResult) {
        masterPassFlow.trySend(ClearCreditCardInfoDto())
        sendLog(
            TimberLogs.MasterpassRepository,
            "getClearCardInfo",
            "onVerifyUser = $result \n${result.responseCode}\n ${result.responseDesc}"
        )
    }

    override fun onServiceError(error: ServiceError) {
        masterPassFlow.trySend(ClearCreditCardInfoDto())
        sendLog(
            TimberLogs.MasterpassRepository,
            "getClearCardInfo",
            "onServiceError = $error \n${error.responseCode}\n ${error.responseDesc} \n${error.mdErrorMsg}"
        )
    }

    override fun onInternalError(error: InternalError?) {
        masterPassFlow.trySend(ClearCreditCardInfoDto())
        sendLog(
            TimberLogs.MasterpassRepository,
            "getClearCardInfo",
            "onServiceError = $error \n${error?.errorDesc}\n ${error?.errorCode}"
        )
    }
}
