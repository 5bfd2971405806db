/*
 * Gson parses an order's received items, grouped under the merchant that sold them.
 */
package com.evmerel.basket.data.basket.response.orderreceived

import com.google.gson.annotations.SerializedName

/**
 * The JSON key OrderItems fills products, and every field may be null.
 */
data class OrderItemsDto(
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("MerchantUrl") val merchantUrl: String?,
    @SerializedName("OrderItems") val products: List<OrderSuccessProductDto>?
)
