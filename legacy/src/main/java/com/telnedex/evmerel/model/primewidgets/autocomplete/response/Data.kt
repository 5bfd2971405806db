/*
 * Gson fills each element of Categories.data from one JSON object with these keys.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * Attributes, Images and Parent stay Any?, so their JSON shape is not fixed by this class.
 */
data class Data(
    @SerializedName("Attributes") val attributes: Any?,
    @SerializedName("Code") val code: String?,
    @SerializedName("Images") val images: Any?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Parent") val parent: Any?,
    @SerializedName("Url") val url: String?
)
