/*
 * The kinds a search result entry can be tagged with, NONE among them.
 */
package com.evmerel.product.domain.search.autocomplete

enum class SearchResultType {
    PROMOTION,
    BRAND,
    CATEGORY,
    MERCHANT,
    GIFT,
    FRIEND,
    NONE
}
