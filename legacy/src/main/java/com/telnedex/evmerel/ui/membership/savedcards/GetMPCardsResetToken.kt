/*
 * Emits a ResetToken event tagged GET_CARDS, which ties the token reset to the get-cards
 * transaction.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType

suspend fun getMPCardsResetToken(model: SavedCardsViewModel) {
    model._uiEvent.emit(SavedCardsUiEvent.ResetToken(MasterPassTransactionType.GET_CARDS))
}
