/*
 * Gson model for an optional price range read from MinPrice and MaxPrice.
 */
package com.evmerel.product.data.listing.models

import com.google.gson.annotations.SerializedName

data class PriceFilterDto(
    @SerializedName("MinPrice")
    val minPrice: Double?,
    @SerializedName("MaxPrice")
    val maxPrice: Double?
)
