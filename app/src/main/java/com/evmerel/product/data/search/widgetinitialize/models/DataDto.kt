package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

/**
 * A search term of the SearchTerms widget.
 */
data class DataDto(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?
)
