/*
 * Holds one delivery's id, date, time and type, each nullable.
 */
package com.evmerel.now.basket.domain.model.order

data class EvmerelNowDelivery(
    val deliveryId: Long?,
    val deliveryDate: String?,
    val deliveryTime: String?,
    val deliveryType: String?
)
