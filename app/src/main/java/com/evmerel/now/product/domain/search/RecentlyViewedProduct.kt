package com.evmerel.now.product.domain.search

/** A product the user viewed before, as the search page lists it. */
data class RecentlyViewedProduct(
    val itemGroupId: String?,
    val imageUrl: String?,
    val name: String?
)
