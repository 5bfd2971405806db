/*
 * Groups rating sub-filters; subFilters may be null, which is distinct from an empty list.
 */
package com.evmerel.product.domain.listing.filter

data class RateFilter(
    val subFilters : List<SubRateFilter>?
)
