/*
 * Suspending helper that hides loading, then shows the internal error's description and code.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.InternalError

internal suspend fun SavedCardsViewModel.emitCheckMasterPassInternalError(error: InternalError) {
    _uiEvent.emit(SavedCardsUiEvent.HideLoading)
    _uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(error.errorDesc, error.errorCode))
}
