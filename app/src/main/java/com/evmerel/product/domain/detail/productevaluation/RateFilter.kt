/*
 * Pairs a required id string with a nullable Float rate value and count.
 */
package com.evmerel.product.domain.detail.productevaluation

data class RateFilter(
    val randomId: String,
    val rateValue: Float?,
    val count: Int?
)
