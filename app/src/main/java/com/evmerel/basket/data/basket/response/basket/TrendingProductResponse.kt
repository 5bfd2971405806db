/*
 * Top-level envelope Gson reads for trending products: a success flag, a total, a
 * string-to-integer map and the product list.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

data class TrendingProductResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("total")   val total: Int?,
    @SerializedName("types")   val types: Map<String, Int>?,
    @SerializedName("data")    val data: List<TrendingProduct>?
)
