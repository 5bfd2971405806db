package com.evmerel.basket.presentation.cart.layouts.hopi

/** One row of the Hopi offer list: its text, expiry, coin multiplier and cap, and whether it is chosen. */
data class HopiOfferModel(
    val title: String,
    val expireData: String?,
    val multiplier: Double?,
    val limit: Double?,
    val isSelected: Boolean
)
