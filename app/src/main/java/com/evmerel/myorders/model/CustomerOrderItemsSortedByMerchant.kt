package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * The items of an order from one merchant, split into its shipments.
 */
data class CustomerOrderItemsSortedByMerchant(
    @SerializedName("MerchantId") val merchantId: Int?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("CustomerOrderItemsSortedByShipment")
    val customerOrderItemsSortedByShipment: List<CustomerOrderItemsSortedByShipmentDto> = emptyList()
)
