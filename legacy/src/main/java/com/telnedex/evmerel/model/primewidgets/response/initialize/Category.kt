/*
 * Holds a category record with the same fields and JSON keys as Brand.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Only code and name are typed, and Gson fills the Any? fields with its generic maps, lists,
 * strings or doubles.
 */
data class Category(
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
