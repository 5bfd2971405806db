package com.evmerel.now.basket.data.model.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

/** Where and to whom a received order goes. */
data class ShippingInfoDto(
    @SerializedName("ShippingName") val shippingName: String?,
    @SerializedName("ShippingPhone") val shippingPhone: String?,
    @SerializedName("ShippingAddress") val shippingAddress: String?,
    @SerializedName("ShippingDescription") val shippingDescription: String?,
    @SerializedName("ShippingDistrict") val shippingDistrict: String?,
    @SerializedName("ShippingCity") val shippingCity: String?
)
