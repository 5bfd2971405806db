/*
 * Holds one size option row: its text, percentage and count.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class SizeListItem(
    val optionText: String?,
    val ratePercentage: Float?,
    val count: Int?
)
