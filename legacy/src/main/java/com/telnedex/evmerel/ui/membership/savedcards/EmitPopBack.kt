/*
 * Sends a PopBack event through the view model's UI event flow.
 */
package com.telnedex.evmerel.ui.membership.savedcards

suspend fun SavedCardsViewModel.emitPopBack() {
    _uiEvent.emit(SavedCardsUiEvent.PopBack)
}
