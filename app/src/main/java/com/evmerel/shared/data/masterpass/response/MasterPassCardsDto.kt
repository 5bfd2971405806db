package com.evmerel.shared.data.masterpass.response

import cardtek.masterpass.data.MasterPassCard

/**
 * The cards stored in the customer's Masterpass account, or the error of the call.
 */
data class MasterPassCardsDto(
    val cards: List<MasterPassCard?>?,
    val error: String?
) {
    val cardList: List<MasterPassCard?>? get() = cards
}
