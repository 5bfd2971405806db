package com.evmerel.now.product.data.productdetail.opinions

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
