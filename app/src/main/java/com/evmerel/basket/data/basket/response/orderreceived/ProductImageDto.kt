/*
 * Image of a received order's product, held as a single Image string.
 */
package com.evmerel.basket.data.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

data class ProductImageDto(
    @SerializedName("Image") val image: String?
)
