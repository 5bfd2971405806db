/*
 * Pairs an order status, defaulting to ALL, with a title and a selection flag.
 */
package com.telnedex.evmerel.ui.order.list

data class QuickFilterModel(
    val type: OrderStatusType = OrderStatusType.ALL,
    var title: String,
    var isSelected: Boolean = false
)
