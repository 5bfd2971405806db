/*
 * One sort option: display title, value, and mutable selection flag.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.sort

data class MerchantSortItem(
    val title: String?,
    val value: String?,
    var isSelected: Boolean
)
