/*
 * Holds one trending product as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName; TrendingProductResponse carries a list of these.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any missing key yields null; price, discount and originalPrice
 * share the TrendingPrice shape, and inStock arrives as an Int, not a Boolean.
 */
data class TrendingProduct(
    @SerializedName("image_url")         val imageUrl: String?,
    @SerializedName("name")              val name: String?,
    @SerializedName("item_id")           val itemId: String?,
    @SerializedName("url")               val url: String?,
    @SerializedName("description")       val description: String?,
    @SerializedName("in_stock")          val inStock: Int?,
    @SerializedName("price")             val price: TrendingPrice?,
    @SerializedName("groupcode")         val groupCode: String?,
    @SerializedName("color")             val color: String?,
    @SerializedName("brand")             val brand: String?,
    @SerializedName("locale")            val locale: String?,
    @SerializedName("product_attributes") val productAttributes: TrendingProductAttributes?,
    @SerializedName("category")          val category: List<String>?,
    @SerializedName("discount")          val discount: TrendingPrice?,
    @SerializedName("original_price")    val originalPrice: TrendingPrice?
)
