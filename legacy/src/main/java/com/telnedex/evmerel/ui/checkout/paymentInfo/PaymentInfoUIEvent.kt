/*
 * Defines a closed set of events for the payment info screen, so a consumer can handle them with
 * an exhaustive when; singleton objects carry no data, while data classes carry the token, card
 * options, PIN type or error details each event needs.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

sealed class PaymentInfoUIEvent {
    object PopBack: PaymentInfoUIEvent()
    data class ResetToken(val transactionType: MasterPassTransactionType) : PaymentInfoUIEvent()
    object SuccessAddedCard : PaymentInfoUIEvent()
    object ShowInValidPhoneDialog : PaymentInfoUIEvent()
    object ShowLoading : PaymentInfoUIEvent()
    object HideLoading : PaymentInfoUIEvent()

    data class ContinuePurchase(val verificationResultToken: String) : PaymentInfoUIEvent()
    object ClearEnteredCardInfo : PaymentInfoUIEvent()
    object DisableMasterPass : PaymentInfoUIEvent()
    /**
     * The response is nullable, so a handler must cope with absent card options.
     */
    data class LoadMastercardOptions(val mastercardResponse: MasterPassCardsInstallmentModel?) : PaymentInfoUIEvent()
    data class ShowVerifyUser(val masterpassPinType: Int, val transactionType: MasterPassTransactionType) : PaymentInfoUIEvent()
    data class ShowErrorMessage(val errorMessage: String?, val errorCode: String?) : PaymentInfoUIEvent()

}
