/*
 * Wraps one product image read from the JSON key "Image", null when absent.
 */
package com.evmerel.now.basket.data.model.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

data class ProductImageDto(
    @SerializedName("Image") val image: String?
)
