/*
 * Gson shapes for the customer orders response; each SerializedName maps a capitalised server key
 * onto a camel case property.
 */
package com.evmerel.now.homedomain.customerorder

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries are nullable; GetCustomerOrdersUseCase drops the null entries.
 */
data class CustomerOrdersDto(
    @SerializedName("ActiveOrders") val activeOrders: List<ActiveOrderDto?>?
)

data class ActiveOrderDto(
    @SerializedName("OrderID") val orderId: Long?,
    @SerializedName("OriginalOrderID") val originalOrderId: Long?,
    @SerializedName("OrderStatusTitle") val orderStatusTitle: String?,
    @SerializedName("OrderStatusDesc") val orderStatusDesc: String?,
    @SerializedName("CreatedDateStr") val createdDateStr: String?,
    @SerializedName("StoreID") val storeId: Int?
)
