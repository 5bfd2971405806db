package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * Response holding the images attached to product opinions
 */
data class ProductOpinionImagesResponse(

    @SerializedName("TotalCount")
    val totalCount: Int?,

    @SerializedName("Opinions")
    val opinions: List<OpinionDto>?,

    @SerializedName("Data")
    val images: List<ImageDto>?
)
