/*
 * Gson model of a Now order's delivery: its id, date, time and type, each as the server sends it.
 */
package com.evmerel.now.basket.data.model.basket.response.order

import com.google.gson.annotations.SerializedName

data class EvmerelNowDeliveryDto(
    @SerializedName("DeliveryId") val deliveryId: Long?,
    @SerializedName("DeliveryDate") val deliveryDate: String?,
    @SerializedName("DeliveryTime") val deliveryTime: String?,
    @SerializedName("DeliveryType") val deliveryType: String?
)
