/*
 * Gson-parsed attribute holding a name, a single value and a list of values, each nullable.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("Values")
    val values: List<String>?
)
