/*
 * Holds one rating filter choice: an optional rateValue and its count.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class RateFilter(
    val randomId: String,
    val rateValue: Float?,
    val count: Int?
)
