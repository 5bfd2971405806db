/*
 * Holds a nullable Int rate value with its nullable percentage and count.
 */
package com.evmerel.product.domain.detail.productevaluation

data class RateListItem(
    val rateValue: Int?,
    val ratePercentage: Float?,
    val count: Int?
)
