package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.InternalError

/** Shows the internal-error message of a failed link-to-app call. */
internal suspend fun linkUserToAppInternalError(model: SavedCardsViewModel, internalError: InternalError) {
    // Unlike the service-error path, this emits no HideLoading, only the description and code.
    model._uiEvent.emit(
        SavedCardsUiEvent.ShowErrorMessage(
            internalError.errorDesc,
            internalError.errorCode
        )
    )
}
