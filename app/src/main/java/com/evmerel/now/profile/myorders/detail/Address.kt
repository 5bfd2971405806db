package com.evmerel.now.profile.myorders.detail

/** The delivery address of an order: its title, the address text, the recipient and their phone. */
data class Address(
    val addressTitle: String,
    val addressDesc: String,
    val name: String,
    val phoneNumber: String
)
