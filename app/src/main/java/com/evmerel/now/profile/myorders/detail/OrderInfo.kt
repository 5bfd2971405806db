/*
 * Plain value holder for one order's identifiers, date, address, delivery text, shipment flag and
 * total.
 */
package com.evmerel.now.profile.myorders.detail

data class OrderInfo(
    val orderId: Long,
    val orderNo: String,
    val invoiceId: Long,
    val orderDate: String,
    val orderAddress: Address,
    val deliveryInfo: String,
    val shipmentStatus: Boolean,
    val total: String
)
