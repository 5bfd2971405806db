/*
 * Describes one size-option row: option text, percentage and count, each nullable.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantSizeListItem(
    val optionText:String?,
    val ratePercentage: Float?,
    val count: Int?
)
