package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for review images
 * This model represents image details used within opinion objects.
 */
data class OpinionImageDto(

    @SerializedName("OpinionId")
    val opinionId: String?,

    /** Unique identifier for the image  */
    @SerializedName("ImageId")
    val imageId: String?,

    /** Path to the image file  */
    @SerializedName("ImagesPath")
    val imagesPath: String?
)
