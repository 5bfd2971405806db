package com.evmerel.product.domain.search

/** One of a merchant's best-selling categories. */
data class TopMainCategory(
    val categoryId: String,
    val categoryName: String,
    val friendlyUri: String,
    val totalOrderCount: Int,
)
