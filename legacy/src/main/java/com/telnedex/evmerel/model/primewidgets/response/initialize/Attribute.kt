/*
 * Holds a named attribute that Gson parses from JSON.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Value and Values are both optional, and entries in the list may be null.
 */
data class Attribute(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("Values")
    val values: List<String?>?
)
