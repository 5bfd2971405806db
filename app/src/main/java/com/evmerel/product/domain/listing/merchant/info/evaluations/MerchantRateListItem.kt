/*
 * Describes one rating row: integer rate, percentage and count, each nullable.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantRateListItem(
    val rateValue: Int?,
    val ratePercentage: Float?,
    val count: Int?
)
