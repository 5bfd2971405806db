/*
 * Holds one autocomplete entry's name, code and kind, each of which may be null.
 */
package com.evmerel.now.product.domain.search.autocomplete

data class SearchResultListItem(
    val name: String?,
    val code: String?,
    val type: SearchResultType?
)
