/*
 * Holds a sort option's nullable title and value, plus a mutable selection flag.
 */
package com.evmerel.product.presentation.listing.model

data class SortItem(
    val title: String?,
    val value: String?,
    var isSelected: Boolean
)
