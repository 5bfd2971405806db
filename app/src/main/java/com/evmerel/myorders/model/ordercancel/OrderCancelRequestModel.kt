package com.evmerel.myorders.model.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * Body of the cancel-info and cancel calls: the order (customer e-mail + order code) and the items to cancel.
 */
data class OrderCancelRequestModel(
    @SerializedName("customer")
    val customer: String?,
    @SerializedName("OrderCode")
    val orderCode: String?,
    @SerializedName("OrderCancelItem")
    val orderCancelItem: List<OrderCancelItemModel>
)

data class OrderCancelItemModel(
    @SerializedName("OrderItemId")
    val orderItemId: Long,
    @SerializedName("ReasonCode")
    val reasonCode: Int,
    @SerializedName("ReasonDescription")
    val reasonDescription: String?
)
