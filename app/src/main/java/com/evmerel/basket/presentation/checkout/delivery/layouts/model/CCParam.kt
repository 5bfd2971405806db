package com.evmerel.basket.presentation.checkout.delivery.layouts.model

/**
 * The texts of the "collect from store" (click and collect) option on the delivery cards: its
 * title, the badge and price texts, and the chosen store's address lines.
 */
data class CCParam(
    val title: String? = null,
    val ccTitle: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val badgeText: String? = null,
    val freeText: String? = null,
    val price: String? = null,
    val secondText: String? = null,
    val appointmentText: String? = null,
    val address: String? = null,
    val storeAddress: String? = null,
)
