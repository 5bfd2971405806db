/*
 * Pairs a product id with its thumbnail image URL. Both are nullable and read from the capitalized
 * JSON keys.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

data class ColorVariant(
        @SerializedName("ProductId") val productId: Int?,
        @SerializedName("ThumbnailImageCDNUrl") val thumbnailImage: String?,
)
