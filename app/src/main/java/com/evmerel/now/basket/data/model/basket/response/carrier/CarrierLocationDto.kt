/*
 * Holds the carrier's position and order state from JSON; Gson matches keys exactly, and only
 * orderStatus starts lowercase.
 */
package com.evmerel.now.basket.data.model.basket.response.carrier

import com.google.gson.annotations.SerializedName

data class CarrierLocationDto(
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    @SerializedName("orderStatus") val orderStatus: String?,
    @SerializedName("OrderId") val orderId: Long?
)
