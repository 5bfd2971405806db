package com.evmerel.now.basket.domain.model.orderreceived

/** Where and to whom the order goes. */
data class ShippingInfo(
    val shippingName: String?,
    val shippingPhone: String?,
    val shippingAddress: String?,
    val shippingDistrict: String?,
    val shippingDescription: String?,
    val shippingCity: String?,
)
