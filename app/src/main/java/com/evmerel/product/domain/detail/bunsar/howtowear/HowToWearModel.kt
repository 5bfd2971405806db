/*
 * Groups an optional product list with a nullable isFromInsider flag.
 */
package com.evmerel.product.domain.detail.bunsar.howtowear

data class HowToWearModel(
    val products: List<HowToWearProduct>?,
    val isFromInsider: Boolean?,
)
