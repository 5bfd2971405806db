/*
 * Gson model of one brand; only code and name are typed strings, while attributes, images, parent
 * and url stay untyped.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("Attributes")
    val attributes: Any?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Images")
    val images: Any?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Parent")
    val parent: Any?,
    @SerializedName("Url")
    val url: Any?
)
