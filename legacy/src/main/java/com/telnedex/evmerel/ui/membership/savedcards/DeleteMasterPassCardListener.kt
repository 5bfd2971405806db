/*
 * Receives the MasterPass card-deletion callbacks and forwards each outcome to SavedCardsViewModel
 * as UI events. Each handler launches in the model's viewModelScope, because emitting suspends
 * while these callbacks do not.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope

import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult

import kotlinx.coroutines.launch

class DeleteMasterPassCardListener(private val model: SavedCardsViewModel) : DeleteCardListener {
    override fun onServiceError(serviceError: ServiceError) {
        // Response code "1419" goes to the view model's own handler; any other service error is
        // shown with its description and code.
        if (serviceError.responseCode == "1419") {
            model.viewModelScope.launch {
                model.emitDeleteMasterPassCardServiceError()
            }
        } else {
            model.viewModelScope.launch {
                model._uiEvent.emit(
                    SavedCardsUiEvent.ShowErrorMessage(
                        serviceError.responseDesc,
                        serviceError.responseCode
                    )
                )
            }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        model.viewModelScope.launch {
            model.emitDeleteMasterPassCardInternalError(internalError)
        }
    }

    override fun onSuccess(deleteCardResult: DeleteCardResult) {
        model.viewModelScope.launch {
            // Both events are emitted in one coroutine, so collectors see HideLoading before
            // SuccessDeleteCard.
            model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            model._uiEvent.emit(SavedCardsUiEvent.SuccessDeleteCard)
        }
    }
}
