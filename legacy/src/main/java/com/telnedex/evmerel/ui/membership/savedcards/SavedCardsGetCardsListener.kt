/*
 * Turns the MasterPass get-cards callbacks into updates for the saved cards screen. Each callback
 * starts a coroutine in the view model's scope, because the callbacks are not suspending but
 * emitting UI events is. Service errors go to a handler chosen by response code. On success, the
 * returned cards are mapped into the list, and the UI state's visibility flags are set from that
 * list.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult
import com.telnedex.evmerel.model.MasterCartItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles the MasterPass get-cards response for the saved cards screen.
 */
internal class SavedCardsGetCardsListener(
    private val model: SavedCardsViewModel
) : GetCardsListener {

    override fun onServiceError(serviceError: ServiceError) {
        // Codes "1419" and "1078" each have their own handler. Any other code, including null,
        // falls through to the generic service-error handler, which also receives the full error.
        when (serviceError.responseCode) {
            "1419" -> model.viewModelScope.launch { getMPCardsResetToken(model) }
            "1078" -> model.viewModelScope.launch { getMPCardsInvalidPhone(model) }
            else -> model.viewModelScope.launch { getMPCardsServiceError(model, serviceError) }
        }
    }

    override fun onInternalError(internalError: InternalError) {
        model.viewModelScope.launch { getMPCardsInternalError(model, internalError) }
    }

    override fun onSuccess(getCardsResult: GetCardsResult) {
        model.viewModelScope.launch {
            model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
            model._uiState.update {
                val cards = getCardsResult.cards?.map { card ->
                    MasterCartItem.getCardItem(card)
                }
                // A null cards list leaves both the empty flag and the full flag null rather than
                // false. An empty list gives empty state true and full state false, and three
                // cards give the reverse. The connect state is always hidden once cards arrive.
                it.copy(
                    masterPassCardList = cards,
                    isEmptyStateVisible = cards?.isEmpty(),
                    isFullStateVisible = cards?.isNotEmpty(),
                    isConnectStateVisible = false
                )
            }
        }
    }

}
