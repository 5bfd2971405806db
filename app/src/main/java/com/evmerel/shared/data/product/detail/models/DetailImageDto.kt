/*
 * Gson model of one product picture, with every field nullable so that a missing JSON key reads as
 * null.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class DetailImageDto(
    @SerializedName("Path") val path: String?,
    @SerializedName("SizeCode") val sizeCode: String?,
    @SerializedName("Width") val width: String?,
    @SerializedName("Height") val height: String?,
    @SerializedName("AltText") val altText: String?,
    @SerializedName("Title") val title: String?
)
