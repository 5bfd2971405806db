package com.evmerel.now.basket.checkout

/** What the basket hands to checkout about the delivery: the cargo note, free-cargo flag, pickup location and store. */
data class AddressInfo(
    val cargoToggleText: String,
    val isCargoFree: Boolean,
    val pickUpLocationId: String,
    val storeName: String,
)
