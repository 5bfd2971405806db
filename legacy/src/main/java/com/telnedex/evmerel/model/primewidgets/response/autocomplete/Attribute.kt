/*
 * Maps one autocomplete attribute from JSON, keeping both a single Value and a Values list.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("Values")
    val values: List<String?>?
)
