/*
 * Gson reads a carrier's position and order state into this record; only the orderStatus key uses
 * lower camel case.
 */
package com.evmerel.basket.data.basket.response.carrier

import com.google.gson.annotations.SerializedName

data class CarrierLocationDto(
    @SerializedName("Latitude")
    val latitude: String?,
    @SerializedName("Longitude")
    val longitude: String?,
    @SerializedName("orderStatus")
    val orderStatus: String?,
    @SerializedName("OrderId")
    val orderId: Long?,
)
