/*
 * One review photo, tied to its review and image ids; ImagesPath maps to imagePath.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("OpinionId") val opinionId: String?,
    @SerializedName("ImageId") val imageId: String?,
    @SerializedName("ImagesPath") val imagePath: String?,
)
