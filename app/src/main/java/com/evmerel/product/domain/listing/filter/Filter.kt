/*
 * A filter group; the helpers treat a non-empty selectedSubFilters as an active selection.
 */
package com.evmerel.product.domain.listing.filter

data class Filter(
    val id: Int?,
    val title: String?,
    val filterName: String?,
    val subFilters: List<SubFilter?>?,
    var selectedFilters: List<SubFilter>?,
    val selectedSubFilters: String
)
