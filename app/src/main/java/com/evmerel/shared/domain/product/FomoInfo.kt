package com.evmerel.shared.domain.product

/**
 * How many customers favourited, have in their basket, and bought the product lately.
 */
data class FomoInfo(
    val favCount: String? = null,
    val cartCount: String? = null,
    val purchaseCount: String? = null
)
