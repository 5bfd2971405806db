package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for review ratings
 * This model represents rating details and count used within opinion objects.
 */

data class ProductRatingsDto(

    @SerializedName("Rating")
    var rating: Int?,

    @SerializedName("Count")
    var count: Int?
)
