/*
 * Helpers that let SavedCardsViewModel turn a failed MasterPass card deletion into one-shot events
 * on its shared _uiEvent flow.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import cardtek.masterpass.response.InternalError
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

internal suspend fun SavedCardsViewModel.emitDeleteMasterPassCardInternalError(
    internalError: InternalError,
) {
    _uiEvent.emit(
        SavedCardsUiEvent.ShowErrorMessage(
            internalError.errorDesc,
            internalError.errorCode,
        ),
    )
}

/**
 * A service error shows no message here; it asks the UI to reset the token, tagged DELETE_CARD as
 * the transaction type.
 */
internal suspend fun SavedCardsViewModel.emitDeleteMasterPassCardServiceError() {
    _uiEvent.emit(
        SavedCardsUiEvent.ResetToken(
            transactionType = MasterPassTransactionType.DELETE_CARD,
        ),
    )
}
