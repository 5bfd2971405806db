/*
 * Hides loading, then emits an error message built from the internal error's description and code.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.InternalError

suspend fun SavedCardsViewModel.emitVerifyPinInternalError(error: InternalError) {
    _uiEvent.emit(SavedCardsUiEvent.HideLoading)
    _uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(error.errorDesc, error.errorCode))
}
