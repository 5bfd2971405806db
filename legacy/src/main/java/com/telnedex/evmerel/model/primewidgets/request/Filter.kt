/*
 * Carries a result limit and a sort key for one request item.
 */
package com.telnedex.evmerel.model.primewidgets.request

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("sortBy")
    val sortBy: String?
)
