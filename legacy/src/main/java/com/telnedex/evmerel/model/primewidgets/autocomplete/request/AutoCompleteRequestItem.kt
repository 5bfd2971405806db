/*
 * One autocomplete query item, which Gson serializes under the keys filter, groupBy, schema,
 * search and attributes.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.request

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.primewidgets.request.Attribute

/**
 * Each field has a default, so callers can set only some; attributes starts as an empty list and
 * the others as null.
 */
data class AutoCompleteRequestItem(
    @SerializedName(value = "filter") val filter: Filter? = null,
    @SerializedName(value = "groupBy") val groupBy: String? = null,
    @SerializedName(value = "schema") val schema: String? = null,
    @SerializedName(value = "search") val search: String? = null,
    @SerializedName(value = "attributes") val attributes: ArrayList<Attribute>? = arrayListOf()
)
