package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * A reward product of a campaign.
 */
data class Product(
    @SerializedName("ProductID") val productId: Int?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("ProductImage") val productImage: String?
)
