/*
 * Maps a badge of the widget data: its name and image URL.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

data class BadgeDto(
    @SerializedName("Name") val name: String?,
    @SerializedName("ImageUrl") val imageUrl: String?
)
