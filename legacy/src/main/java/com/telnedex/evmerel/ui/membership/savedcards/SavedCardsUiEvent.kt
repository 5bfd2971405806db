/*
 * Defines a closed set of events that the saved-cards screen logic sends for its UI to handle:
 * navigation, loading state, dialogs, and the results of adding or deleting a card.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

sealed class SavedCardsUiEvent {
    object PopBack : SavedCardsUiEvent()
    object DisableMasterPass : SavedCardsUiEvent()
    object SuccessDeleteCard : SavedCardsUiEvent()
    object SuccessAddedCard : SavedCardsUiEvent()
    data class ResetToken(val transactionType: MasterPassTransactionType) : SavedCardsUiEvent()
    object ShowInValidPhoneDialog : SavedCardsUiEvent()
    object ShowDeleteConfirmDialog : SavedCardsUiEvent()
    object ShowLoading : SavedCardsUiEvent()
    object HideLoading : SavedCardsUiEvent()
    /**
     * Both fields are nullable, so the receiver has to handle a missing message or code.
     */
    data class ShowErrorMessage(val errorMessage: String?, val errorCode: String?) : SavedCardsUiEvent()
    data class ShowVerifyUser(val masterpassPinType: Int, val transactionType: MasterPassTransactionType) :
        SavedCardsUiEvent()
}
