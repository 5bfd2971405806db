package com.evmerel.basket.domain.model.orderreceived

/** The products of a received order that one seller sends. */
data class ProductGroup(
    val merchantId: Long,
    val merchantName: String,
    val merchantUrl: String,
    val products: List<OrderItem>
)
