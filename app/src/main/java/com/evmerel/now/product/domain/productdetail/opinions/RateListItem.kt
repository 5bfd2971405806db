/*
 * Holds one rating breakdown row: value, percentage and count, all nullable.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class RateListItem(
    val rateValue: Int?,
    val ratePercentage: Float?,
    val count: Int?
)
