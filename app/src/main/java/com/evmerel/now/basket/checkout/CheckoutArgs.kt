package com.evmerel.now.basket.checkout

/** What the basket hands to checkout: the cargo note, free-cargo flag, pickup location and store, as the route's text values. */
data class CheckoutArgs(
    val cargoToggleText: String,
    val isCargoFree: String,
    val pickupLocation: String,
    val storeName: String
)
