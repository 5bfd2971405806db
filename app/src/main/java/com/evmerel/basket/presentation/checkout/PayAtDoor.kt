package com.evmerel.basket.presentation.checkout

/** Cash on delivery: its fee and the cargo company that collects it. */
data class PayAtDoor(
    val payAtDoorPrice: String? = null,
    val defaultPayAtDoorCashCompanyName: String? = null
)
