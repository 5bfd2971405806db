/*
 * Wraps the JSON ImageList array, and a missing array leaves imageList null rather than empty.
 */
package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

data class ImageSetDto(
    @SerializedName("ImageList") val imageList: List<ImageDto>?
)
