package com.evmerel.now.basket.cart.model

/** One row of the Hopi offer list: its text, expiry date (none for the "don't use" row), coin multiplier and whether it is chosen. */
data class HopiOfferModel(
    val title: String,
    val expireData: String?,
    val tlValue: Double,
    val isSelected: Boolean
)
