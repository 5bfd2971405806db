package com.evmerel.now.basket.domain.model.payment

/** A card saved in the customer's Masterpass account. */
data class SavedCard(
    val name: String,
    val maskedPan: String,
    val eftCode: String
)

/** The saved cards, or the service's error (cardList stays null when the call failed). */
data class MasterPassCards(
    val cardList: List<SavedCard>?,
    val error: String?
)
