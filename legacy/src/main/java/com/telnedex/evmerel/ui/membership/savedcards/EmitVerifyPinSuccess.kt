/*
 * Hides loading, emits SuccessAddedCard, then calls getMPCards once both events are emitted.
 */
package com.telnedex.evmerel.ui.membership.savedcards

suspend fun SavedCardsViewModel.emitVerifyPinSuccess() {
    _uiEvent.emit(SavedCardsUiEvent.HideLoading)
    _uiEvent.emit(SavedCardsUiEvent.SuccessAddedCard)
    getMPCards()
}
