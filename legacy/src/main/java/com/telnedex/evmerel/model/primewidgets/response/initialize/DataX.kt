/*
 * Maps a small JSON object with code, name and URL through Gson; untyped DisplayName keeps
 * whatever value Gson builds.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("DisplayName")
    val displayName: Any?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?
)
