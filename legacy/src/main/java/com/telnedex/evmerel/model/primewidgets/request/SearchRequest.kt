/*
 * Describes a search request payload whose three optional fields Gson maps to lowercase JSON keys.
 */
package com.telnedex.evmerel.model.primewidgets.request

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("filter")
    var filter: Filter? = null,
    @SerializedName("schema")
    var schema: String? = null,
    @SerializedName("search")
    var search: String? = null
)
