package com.evmerel.product.domain.search

/** A trend search term and where tapping it leads. */
data class TrendSearch(
    val name: String,
    val code: String,
    val url: String,
    val redirect: TrendSearchRedirect,
)
