/*
 * One autocomplete entry with name, code and type; the URL and three ids default to null.
 */
package com.evmerel.product.domain.search.autocomplete

data class SearchResultListItem(
    val name: String,
    val code: String,
    val url: String? = null,
    val type: SearchResultType,
    val categoryId: String? = null,
    val genderId: String? = null,
    val brandId: String? = null
)
