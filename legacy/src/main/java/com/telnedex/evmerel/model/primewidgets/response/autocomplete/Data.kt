/*
 * Holds a Gson-parsed record keyed like Category, where any missing key leaves its nullable
 * property null.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Unlike Category, Url is read as a String, so an object or array under that key makes parsing
 * fail.
 */
data class Data(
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
    val url: String?
)
