package com.evmerel.now.basket.checkout

/** The signed-in customer as checkout needs them: for the order, Masterpass and analytics. */
data class User(
    val id: String?,
    val userEmail: String?,
    val userPhone: String?,
    val guid: String?,
)
