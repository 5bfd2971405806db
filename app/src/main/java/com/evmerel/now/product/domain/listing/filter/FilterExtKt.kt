/*
 * Builds an all-null filter and unchecks a filter's sub-filters in place, returning that same
 * filter.
 */
package com.evmerel.now.product.domain.listing.filter

fun emptyFilter() = Filter(
    id = null,
    title = null,
    subFilters = null,
    selectedSubFilters = ""
)

fun Filter.clearSelections() = this.apply {
    this.subFilters?.forEach {
        it?.isChecked = false
    }
}
