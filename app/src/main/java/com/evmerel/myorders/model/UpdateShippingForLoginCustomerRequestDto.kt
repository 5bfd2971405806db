/*
 * Carries a new shipping address for an order as a Gson-serialized request body, renaming each
 * property to the key the server expects, such as homeTownID sent as ShippingTownCode.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * orderId and orderCode are the only mutable fields with defaults, so either can be set after
 * construction, while every address string and code integer must be given up front.
 */
data class UpdateShippingForLoginCustomerRequestDto(
    @SerializedName("ID") var orderId: Long? = null,
    @SerializedName("orderCode") var orderCode: String? = null,
    @SerializedName("ShippingAddressDescription") val addressTitle: String,
    @SerializedName("ShippingAddress") val shippingAddress: String,
    @SerializedName("ShippingCity") val shippingCity: String,
    @SerializedName("ShippingCountry") val shippingCountry: String,
    @SerializedName("ShippingDistrict") val shippingDistrict: String,
    @SerializedName("ShippingTown") val shippingTown: String,
    @SerializedName("ShippingName") val shippingName: String,
    @SerializedName("ShippingPhone") val shippingPhone: String,
    @SerializedName("ShippingEmail") val shippingEmail: String,
    @SerializedName("ShippingCityCode") val cityID: Int,
    @SerializedName("ShippingDistrictCode") val districtID: Int,
    @SerializedName("ShippingTownCode") val homeTownID: Int,
    @SerializedName("ShippingCountryCode") val countryID: Int
)
