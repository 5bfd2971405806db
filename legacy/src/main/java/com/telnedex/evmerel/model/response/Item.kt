/*
 * Describes one ordered product as Gson reads it from capitalized JSON keys, carrying order and
 * product ids, descriptive text, and nullable rating figures.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("OrderItemId")
    val orderItemId: Int,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("TotalRatingCount")
    var totalRatingCount: Int? = 0,
    @SerializedName("AverageRating")
    var averageRating: Double? = 0.0,
    @SerializedName("IsImageAvailable")
    val isImageAvailable: Boolean? = false,
    @SerializedName("ProductName")
    val productName: String? = null,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("ProductColor")
    val productColor: String,
    @SerializedName("ProductSize")
    val productSize: String,
) {
    /**
     * Joins color and size with a slash, so color "Red" and size "M" give "Red / M".
     */
    fun getColorAndSize(): String {
        return "$productColor / $productSize"
    }
}
