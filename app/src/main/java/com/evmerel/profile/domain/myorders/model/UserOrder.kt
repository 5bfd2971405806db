/*
 * Holds one user order's summary, shipping, status and pickup details as a value type, with its
 * items grouped into GroupedItemsByStatus entries.
 */
package com.evmerel.profile.domain.myorders.model

/**
 * Every property is nullable with no default, so callers must pass each one and handle nulls;
 * times stay unparsed strings, and data-class equality compares all fields.
 */
data class UserOrder(
    val orderId: Long?,
    val totalCount: Int?,
    val orderCode: String?,
    val createTimeStr: String?,
    val totalAmount: Double?,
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
