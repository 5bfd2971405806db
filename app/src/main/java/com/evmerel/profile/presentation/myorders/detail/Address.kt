/*
 * Holds an order's delivery address and contact; changes are disallowed by default.
 */
package com.evmerel.profile.presentation.myorders.detail

data class Address(
    val addressTitle: String,
    val addressDesc: String,
    val name: String,
    val phoneNumber: String,
    val isAddressChangeable: Boolean = false,
)
