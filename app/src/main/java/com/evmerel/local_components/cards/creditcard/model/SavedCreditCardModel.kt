package com.evmerel.local_components.cards.creditcard.model

/** A saved card as CreditCard shows it: id, the name given to it, masked number, scheme logo. */
data class SavedCreditCardModel(
    val id: String,
    val cardName: String,
    val maskedCardNumber: String,
    val cardLogo: Any? = null,
)
