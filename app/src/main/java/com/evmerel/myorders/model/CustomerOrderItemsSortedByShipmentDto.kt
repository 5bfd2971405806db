package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * One shipment of an order with its items grouped by status.
 */
data class CustomerOrderItemsSortedByShipmentDto(
    @SerializedName("ItemShipmentKey") val itemShipmentKey: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("MerchantId") val merchantId: Int?,
    @SerializedName("GroupedItemDetailsByStatusCode")
    val groupedItemDetailsByStatusCode: List<GroupedItemDetailsByStatusCodeDto> = emptyList()
)
