/*
 * Maps a brand of the widget data. Absent keys stay null.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

data class BrandDto(
    @SerializedName("Code") val code: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Url") val url: String?
)
