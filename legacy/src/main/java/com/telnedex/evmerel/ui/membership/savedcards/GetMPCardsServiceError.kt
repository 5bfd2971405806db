/*
 * Passes a get-cards service error to the UI as an error message with the service's description
 * and response code.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.ServiceError

suspend fun getMPCardsServiceError(model: SavedCardsViewModel, serviceError: ServiceError) {
    model._uiEvent.emit(
        SavedCardsUiEvent.ShowErrorMessage(
            serviceError.responseDesc,
            serviceError.responseCode
        )
    )
}
