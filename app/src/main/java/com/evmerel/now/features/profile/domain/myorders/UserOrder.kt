/*
 * Immutable value describing one order: identifiers, totals as number and preformatted string,
 * status and priority codes with their texts, shipping or pickup details, and items grouped by
 * status.
 */
package com.evmerel.now.features.profile.domain.myorders

/**
 * Every field is nullable, so readers must handle null anywhere.
 */
data class UserOrder(
    val orderId: Long?,
    val totalCount: Int?,
    val orderCode: String?,
    val createTimeStr: String?,
    val totalAmount: Double?,
    val totalAmountString: String?,
    val orderStatusCode: String?,
    val shippingName: String?,
    val shippingAddress: String?,
    val shippingPhone: String?,
    val customerName: String?,
    val shippingCity: String?,
    val shippingDistrict: String?,
    val totalDeliveryCount: Int?,
    val orderStatusCodeText: String?,
    val isPickUp: Boolean?,
    val estimatedDeliveryTime: String?,
    val storePickupDate: String?,
    val priorityStatusCode: String?,
    val priorityStatusDateStr: String?,
    val priorityStatusCodeText: String?,
    val groupedItemsByStatus: List<GroupedItemsByStatus>?
)
