package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/** One page of the user's orders and whether a next page exists. */
data class CustomerOrdersByStatusTypesDto(
    @SerializedName("Items") val items: List<UserOrderDto?>?,
    @SerializedName("Count") val count: Int?,
    @SerializedName("HasNext") val hasNext: Boolean?
)
