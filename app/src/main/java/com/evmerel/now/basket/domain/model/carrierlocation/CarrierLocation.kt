/*
 * Carries a carrier's position for one order. The status is kept both as raw text and as an
 * OrderStatus, and the coordinates as strings and floats.
 */
package com.evmerel.now.basket.domain.model.carrierlocation

import com.evmerel.now.core.enums.OrderStatus

data class CarrierLocation(
    val latitude: String?,
    val longitude: String?,
    val orderStatus: String?,
    val orderStatusProgress: OrderStatus?,
    val orderId: Long?,
    val latitudeF: Float?,
    val longitudeF: Float?
)
