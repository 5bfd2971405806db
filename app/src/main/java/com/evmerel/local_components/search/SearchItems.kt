package com.evmerel.local_components.search

/** One autocomplete suggestion of the search screen: its name, code, link and kind. */
data class ResultItem(
    val name: String,
    val code: String,
    val url: String? = null,
    val type: SearchResultType,
    val merchantImage: String? = null,
)

/** The kind of an autocomplete suggestion; each has its own label in the results list. */
enum class SearchResultType {
    PROMOTION,
    BRAND,
    CATEGORY,
    MERCHANT,
    GIFT,
    NONE,
    FRIEND
}

/** A popular search term. */
data class TrendTerm(val name: String, val code: String)

/** A product the user looked at before, shown in the recently viewed row. */
data class RecentlyViewed(val imageUrl: String, val itemGroupId: String, val name: String)
