package com.evmerel.myorders.model.orderreturn

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that withdraws return requests: the order item ids.
 */
data class OrderCancelReturnRequestDto(
    @SerializedName("itemIds")
    val itemIds: List<Int>
)
