package com.evmerel.shared.domain.masterpass

/**
 * The Masterpass operation a code or answer belongs to.
 */
enum class MasterPassTransactionType {
    CHECK_MASTERPASS,
    GET_CARDS,
    ADD_NEW_CARD,
    LINK_TO_APP,
    PURCHASE,
    DELETE_CARD
}
