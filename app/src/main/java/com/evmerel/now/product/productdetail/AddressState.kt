package com.evmerel.now.product.productdetail

/**
 * The delivery area a product screen works with: the user's town and its pickup location (store),
 * with that store's minimum basket price and cargo terms. pickupLocationId is the store id as text.
 */
data class AddressState(
    val cityName: String? = null,
    val districtName: String? = null,
    val homeTownName: String? = null,
    val storeName: String? = null,
    val pickupLocationId: String? = null,
    val minBasketPrice: Double = 0.0,
    val cargoToggleText: String = "",
    val isFreeCargo: Boolean = false
)
