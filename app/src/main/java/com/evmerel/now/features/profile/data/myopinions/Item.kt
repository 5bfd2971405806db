/*
 * Gson maps one product row holding order, product and merchant ids with image, rating and display
 * text. Every field is nullable, so a key absent from the JSON leaves that field null.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * OrderId is read as a Long, while the other ids are Int.
 */
data class Item(
    @SerializedName("OrderId") val orderId: Long?,
    @SerializedName("OrderItemId") val orderItemId: Int?,
    @SerializedName("ProductId") val productId: Int?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("TotalRatingCount") val totalRatingCount: Int?,
    @SerializedName("AverageRating") val averageRating: Double?,
    @SerializedName("IsImageAvailable") val isImageAvailable: Boolean?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("Brand") val brand: String?,
    @SerializedName("ProductColor") val productColor: String?,
    @SerializedName("ProductSize") val productSize: String?,
    @SerializedName("MerchantId") val merchantId: Int?
)
