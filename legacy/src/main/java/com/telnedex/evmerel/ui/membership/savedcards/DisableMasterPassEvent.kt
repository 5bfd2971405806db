/*
 * Emits the DisableMasterPass event on the view model's UI event flow.
 */
package com.telnedex.evmerel.ui.membership.savedcards

suspend fun disableMasterPassEvent(model: SavedCardsViewModel) {
    model._uiEvent.emit(SavedCardsUiEvent.DisableMasterPass)
}
