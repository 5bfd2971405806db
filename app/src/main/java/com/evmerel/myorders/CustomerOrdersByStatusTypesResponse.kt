package com.evmerel.myorders

import com.google.gson.annotations.SerializedName

/**
 * One page of the customer's orders of a status type.
 */
data class CustomerOrdersByStatusTypesResponse(
    @SerializedName("Items") val items: List<UserOrderDto?>?,
    @SerializedName("Index") val index: Int?,
    @SerializedName("Size") val size: Int?,
    @SerializedName("Count") val count: Int?,
    @SerializedName("Pages") val pages: Int?,
    @SerializedName("HasNext") val hasNext: Boolean?,
    @SerializedName("HasPrevious") val hasPrevious: Boolean?
)
