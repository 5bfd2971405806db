/*
 * With no SerializedName, Gson uses the field names limit and sortBy.
 */
package com.evmerel.product.data.search.widgetinitialize

data class FilterDto(
    val limit: Int?,
    val sortBy: String? = null
)
