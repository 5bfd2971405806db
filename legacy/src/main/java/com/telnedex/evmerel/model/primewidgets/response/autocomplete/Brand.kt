/*
 * Maps one brand from the autocomplete JSON; only code and name are typed, while Gson fills the
 * Any fields with generic maps, lists or primitives.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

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
