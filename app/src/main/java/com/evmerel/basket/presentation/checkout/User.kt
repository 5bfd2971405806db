package com.evmerel.basket.presentation.checkout

/** The signed-in user as the checkout shows and sends it. */
data class User(
    val userId: String? = null,
    val userEmail: String? = null,
    val userPhone: String? = null,
    val userPhoneWithCode: String? = null,
    val userPhoneFormatted: String? = null,
    val guid: String? = null
)
