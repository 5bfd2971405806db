/*
 * Maps the JSON key TRY to a nullable price, null when absent.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

data class TrendingPrice(
    @SerializedName("TRY") val tryPrice: Double?,
)
