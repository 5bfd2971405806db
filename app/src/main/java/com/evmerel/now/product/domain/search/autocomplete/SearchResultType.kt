/*
 * Lists the three kinds an autocomplete entry can be: promotion, brand or category.
 */
package com.evmerel.now.product.domain.search.autocomplete

enum class SearchResultType {
    PROMOTION,
    BRAND,
    CATEGORY
}
