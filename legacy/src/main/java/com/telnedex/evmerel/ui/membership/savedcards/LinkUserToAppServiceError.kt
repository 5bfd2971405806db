package com.telnedex.evmerel.ui.membership.savedcards

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

/** Hides the loader and resets the link-to-app token after a service error. */
internal suspend fun linkUserToAppServiceError(model: SavedCardsViewModel) {
    // The loader is hidden first, then the token reset is tagged LINK_TO_APP to say which
    // transaction it belongs to.
    model._uiEvent.emit(SavedCardsUiEvent.HideLoading)
    model._uiEvent.emit(SavedCardsUiEvent.ResetToken(transactionType = MasterPassTransactionType.LINK_TO_APP))
}
