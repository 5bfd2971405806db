/*
 * Names the six card-payment transaction kinds, from fetching and deleting cards to purchase.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass

enum class MasterPassTransactionType{
    DELETE_CARD,
    GET_CARDS,
    CHECK_MASTERPASS,
    ADD_NEW_CARD,
    LINK_TO_APP,
    PURCHASE,
}
