package com.evmerel.now.homedomain.customerorder

import com.evmerel.now.core.EvmerelModel

/** The user's Now orders that are still on their way; the home shows the first. */
data class CustomerOrderUIModel(
    val activeOrders: List<ActiveOrder>?
) : EvmerelModel()

data class ActiveOrder(
    val orderId: Long?,
    val originalOrderId: Long?,
    val orderStatusTitle: String?,
    val orderStatusDesc: String?,
    val createdDateStr: String?,
    val storeId: Int?
)
