/*
 * Holds one record parsed from JSON by Gson, with each capitalized key mapped to a nullable
 * property, so absent keys leave it null.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON shape Gson finds there, such as a map, list, string or
 * number.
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
