/*
 * Carries one product's display and pricing fields; every field is nullable except itemPosition.
 */
package com.evmerel.product.domain.detail.bunsar.howtowear

data class HowToWearProduct(
    val productId: Long?,
    val image: String?,
    val brand: String?,
    val name: String?,
    val price: Double?,
    val category: String?,
    val variant: String?,
    val itemPosition: Int,
    val totalValue: Double?,
)
