/*
 * Pairs a nullable option text with its nullable percentage and count.
 */
package com.evmerel.product.domain.detail.productevaluation

data class SizeListItem(
    val optionText: String?,
    val ratePercentage: Float?,
    val count: Int?
)
