/*
 * Widget filter that Gson serializes under its property names, limit and sortBy.
 */
package com.evmerel.now.product.data.search.widgetinitialize

data class FilterDto(
    val limit: Int?,
    val sortBy: String?
)
