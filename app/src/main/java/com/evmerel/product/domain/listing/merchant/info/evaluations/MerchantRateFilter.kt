/*
 * Carries one rating filter option: a string id plus a nullable rate and count.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantRateFilter(
    val randomId: String,
    val rateValue: Float?,
    val count: Int?
)
