package com.evmerel.profile.domain.myorders.model

/** The delivery address of an order as the order detail shows it. */
data class UIOrderAddress(
    val addressTitle: String?,
    val addressDesc: String?,
    val shippingName: String?,
    val shippingphone: String?,
    val isAddressChangeable: Boolean?,
)
