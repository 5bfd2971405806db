/*
 * Asks the screen to show the invalid-phone dialog through a UI event.
 */
package com.telnedex.evmerel.ui.membership.savedcards

suspend fun getMPCardsInvalidPhone(model: SavedCardsViewModel) {
    model._uiEvent.emit(SavedCardsUiEvent.ShowInValidPhoneDialog)
}
