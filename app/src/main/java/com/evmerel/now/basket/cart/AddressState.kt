package com.evmerel.now.basket.cart

/**
 * isEvmerelNowScope has no default, so every construction must pass it; null is allowed.
 */
data class AddressState(
    val title: String = "",
    val description: String = "",
    val minBasketAmount: Double = 0.0,
    val cargoToggleText: String = "",
    val isFreeCargo: Boolean = false,
    val pickUpLocationId: String = "",
    val cityName: String? = null,
    val districtName: String? = null,
    val homeTownName: String? = null,
    val storeName: String? = null,
    val isEvmerelNowScope: Boolean?,
)
