/*
 * Maps one JSON object with capitalized keys onto Kotlin properties for Gson, binding each key
 * through its SerializedName annotation.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so a key missing from the JSON leaves it null. The property names can
 * be renamed safely, but changing an annotation string makes Gson stop matching that key, and the
 * value then stays null without any error.
 */
data class Item(
        @SerializedName("OrderId") val orderId: Long?,
        @SerializedName("OrderItemId") val orderItemId: Long?,
        @SerializedName("ProductId") val productId: Int?,
        @SerializedName("ImageUrl") val imageUrl: String?,
        @SerializedName("TotalRatingCount") val totalRatingCount: Int?,
        @SerializedName("AverageRating") val averageRating: Double?,
        @SerializedName("IsImageAvailable") val isImageAvailable: Boolean?,
        @SerializedName("ProductName") val productName: String?,
        @SerializedName("Brand") val brand: String?,
        @SerializedName("ProductColor") val productColor: String?,
        @SerializedName("ProductSize") val productSize: String?,
        @SerializedName("MerchantId") val merchantId: Int?,
        @SerializedName("MerchantName") val merchantName: String?
)
