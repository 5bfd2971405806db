/*
 * Hides loading, then emits an error message from the service error's response description and
 * code.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.ServiceError

suspend fun SavedCardsViewModel.emitVerifyPinServiceError(error: ServiceError) {
    _uiEvent.emit(SavedCardsUiEvent.HideLoading)
    _uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(error.responseDesc, error.responseCode))
}
