/*
 * Describes one autocomplete search request item whose JSON keys are fixed by its SerializedName
 * annotations.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Filter, schema and search have no defaults, so every caller must pass them explicitly, even as
 * null.
 */
data class AutoCompleteRequestItemDto(
    @SerializedName("filter")
    val filter: AutoCompleteFilterDto?,
    @SerializedName("groupBy")
    val groupBy: String? = null,
    @SerializedName("schema")
    val schema: String?,
    @SerializedName("search")
    val search: String?,
    @SerializedName("attributes")
    val attributes: List<AutoCompleteAttributeDto>? = null
)
