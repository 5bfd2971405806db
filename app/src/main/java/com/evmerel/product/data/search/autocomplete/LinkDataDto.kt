/*
 * Maps a link entry of the autocomplete data. Absent keys stay null.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class LinkDataDto(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?
)
