package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * One asked section: its type goes as "schema", the typed text as "search", the grouping field as "groupBy".
 */
data class AutoCompleteRequestItemDto(
    @SerializedName("filter")
    val filter: AutoCompleteFilterDto?,
    @SerializedName("schema")
    val type: String?,
    @SerializedName("search")
    val term: String?,
    @SerializedName("groupBy")
    val field: String? = null
)
