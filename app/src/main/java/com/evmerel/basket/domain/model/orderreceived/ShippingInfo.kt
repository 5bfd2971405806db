package com.evmerel.basket.domain.model.orderreceived

/** Where and to whom a received order goes, as the success screen shows it. */
data class ShippingInfo(
    val shippingName: String?,
    val shippingPhone: String?,
    val shippingAddress: String?,
    val shippingDescription: String?,
    val shippingDistrict: String?,
    val shippingCity: String?
)
