/*
 * Gson target for a single category entry, with keys matched the same way as in Data.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike Data, url is Any? here, so Gson accepts a URL value that is not a string.
 */
data class Category(
    @SerializedName("Attributes") val attributes: Any?,
    @SerializedName("Code") val code: String?,
    @SerializedName("Images") val images: Any?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Parent") val parent: Any?,
    @SerializedName("Url") val url: Any?
)
