/*
 * An order summary: id, code, date, address, delivery text and total.
 */
package com.evmerel.profile.presentation.myorders.detail

data class OrderInfo(
    val orderId: Long,
    val orderCode: String,
    val orderDate: String,
    val orderAddress: Address,
    val deliveryInfo: String,
    val total: String,
)
