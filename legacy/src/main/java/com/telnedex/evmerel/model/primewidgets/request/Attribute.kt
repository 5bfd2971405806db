/*
 * Pairs a name with a list of values, serialised under lowercase JSON keys.
 */
package com.telnedex.evmerel.model.primewidgets.request

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("name")
    val name: String?,
    @SerializedName("values")
    val values: List<String>?
)
