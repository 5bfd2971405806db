/*
 * Holds a Gson-parsed record keyed like Data, except that Attributes is read as a typed list.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Gson converts each element of the Attributes array to an Attribute, and a JSON null or missing
 * key leaves the list null.
 */
data class DataX(
    @SerializedName("Attributes")
    val attributes: List<Attribute>?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Images")
    val images: Any?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Parent")
    val parent: Any?,
    @SerializedName("Url")
    val url: String?
)
