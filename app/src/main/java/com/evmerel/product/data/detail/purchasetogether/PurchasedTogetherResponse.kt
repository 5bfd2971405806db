/*
 * Describes one product in a bought-together result as Gson parses it. It nests a
 * ProductAttributes object and three Price objects under their JSON keys.
 */
package com.evmerel.product.data.detail.purchasetogether

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle missing keys. inStock arrives as an Int, not a
 * Boolean. price, discount and originalPrice all use the Price type.
 */
data class PurchasedTogetherResponse(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("in_stock")
    val inStock: Int?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("groupcode")
    val groupCode: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("product_attributes")
    val productAttributes: ProductAttributes?,
    @SerializedName("category")
    val category: List<String>?,
    @SerializedName("discount")
    val discount: Price?,
    @SerializedName("original_price")
    val originalPrice: Price?
)
