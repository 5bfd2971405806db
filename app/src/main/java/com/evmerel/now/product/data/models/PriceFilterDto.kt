package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * Lowest and highest price of the listed products; a missing key leaves that side null.
 */
data class PriceFilterDto(
    @SerializedName("MinPrice") val minPrice: Double?,
    @SerializedName("MaxPrice") val maxPrice: Double?
)
