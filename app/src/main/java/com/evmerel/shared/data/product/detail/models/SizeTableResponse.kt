package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/** The size chart of a category, as an image. */
data class SizeTableResponse(
    @SerializedName("SizeImageUrl") val sizeImageUrl: String?,
)
