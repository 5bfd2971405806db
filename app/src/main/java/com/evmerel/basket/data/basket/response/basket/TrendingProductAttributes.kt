/*
 * Nested attribute block of a TrendingProduct, which Gson reads from its "product_attributes"
 * object.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; campPrice and its formatted form both arrive as strings.
 */
data class TrendingProductAttributes(
    @SerializedName("assortyrate")         val asSortYRate: Int?,
    @SerializedName("gender")              val gender: String?,
    @SerializedName("season")              val season: String?,
    @SerializedName("merchant_id")         val merchantId: String?,
    @SerializedName("camp_price")          val campPrice: String?,
    @SerializedName("camp_price_formatted") val campPriceFormatted: String?
)
