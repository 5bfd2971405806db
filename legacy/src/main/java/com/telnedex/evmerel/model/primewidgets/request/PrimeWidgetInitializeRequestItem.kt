/*
 * Describes one widget entry in the request, combining an optional Filter, a grouping key, item
 * group ids and Attribute entries.
 */
package com.telnedex.evmerel.model.primewidgets.request

import com.google.gson.annotations.SerializedName

/**
 * Only attributes defaults to null, so callers may omit it, and Gson skips null fields by default.
 */
data class PrimeWidgetInitializeRequestItem(
    @SerializedName("filter")
    val filter: Filter?,
    @SerializedName("groupBy")
    val groupBy: String?,
    @SerializedName("itemGroupIds")
    val itemGroupIds: List<Int>?,
    @SerializedName("widget")
    val widget: String?,
    @SerializedName("attributes")
    val attributes: List<Attribute>? = null
)
