/*
 * Routes the outcome of a Masterpass transaction validation back to SavedCardsViewModel, turning
 * each listener callback into a model call or a UI event. Success is handled according to the
 * transaction type given at construction. Errors and user-verification requests are emitted inside
 * the model's viewModelScope, because emitting to the event flow suspends and these callbacks do
 * not.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import kotlinx.coroutines.launch

class VerifyPinListener(
    private val type: MasterPassTransactionType,
    private val model: SavedCardsViewModel
): ValidateTransactionListener {
    override fun onSuccess(validateTransactionResult: ValidateTransactionResult) {
        // Only ADD_NEW_CARD and LINK_TO_APP do anything on success. ADD_NEW_CARD emits a success
        // event, and LINK_TO_APP reloads the card list instead. Every other type is ignored.
        when(type) {
            MasterPassTransactionType.ADD_NEW_CARD     -> model.viewModelScope.launch { model.emitVerifyPinSuccess() }
            MasterPassTransactionType.LINK_TO_APP      -> model.getMPCards()
            else -> {}
        }
    }

    override fun onInternalError(internalError: InternalError) {
        model.viewModelScope.launch { model.emitVerifyPinInternalError(internalError) }
    }

    override fun onServiceError(serviceError: ServiceError) {
        model.viewModelScope.launch { model.emitVerifyPinServiceError(serviceError) }
    }

    override fun onVerifyUser(serviceResult: ServiceResult) {
        model.viewModelScope.launch {
            // Response code 5001 selects verification type 2, every other code type 1
            val verifyStatus = if (serviceResult.responseCode == "5001") 2 else 1

            // HideLoading is emitted before ShowVerifyUser, so the loading indicator is gone by
            // the time the verification prompt is requested.
            model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            model._uiEvent.emit(SavedCardsUiEvent.ShowVerifyUser(verifyStatus, type))
        }
    }
}
