/*
 * Pairs a nullable fast-delivery flag with its nullable display text.
 */
package com.evmerel.now.product.domain.productdetail

data class FastDelivery(
    val isFastDelivery: Boolean?,
    val fastDeliveryText: String?,
)
