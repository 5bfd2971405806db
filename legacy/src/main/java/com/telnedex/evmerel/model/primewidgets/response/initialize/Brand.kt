/*
 * Holds a brand record parsed by Gson, with only code and name typed as strings.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any? fields with its generic maps, lists, strings or doubles.
 */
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
