/*
 * Shows a get-cards internal error as an error message with an empty description and its error
 * code.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.InternalError

suspend fun getMPCardsInternalError(model: SavedCardsViewModel, internalError: InternalError) {
    model._uiEvent.emit(
        SavedCardsUiEvent.ShowErrorMessage(
            "",
            internalError.errorCode
        )
    )
}
