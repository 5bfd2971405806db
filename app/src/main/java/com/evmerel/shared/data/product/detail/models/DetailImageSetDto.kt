package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * The pictures of one colour of a product, each in several sizes (SizeCode).
 */
data class DetailImageSetDto(
    @SerializedName("ImageList") val imageList: List<DetailImageDto?>?
)
