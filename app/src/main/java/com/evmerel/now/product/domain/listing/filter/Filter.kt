/*
 * A filter group whose summary text of selected options is never null, unlike the other fields.
 */
package com.evmerel.now.product.domain.listing.filter

data class Filter(
    val id: Int?,
    val title: String?,
    val subFilters: List<SubFilter?>?,
    val selectedSubFilters: String
)
