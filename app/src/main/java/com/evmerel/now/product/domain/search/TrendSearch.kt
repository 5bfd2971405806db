package com.evmerel.now.product.domain.search

/** A trend search term of the search page; a non-empty url is opened instead of searching the name. */
data class TrendSearch(
    val name: String?,
    val code: String?,
    val url: String?
)
