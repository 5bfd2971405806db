/*
 * Describes one gift package tied to an order item, with its GUID, name and message, each filled
 * from the JSON key in its annotation.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

data class OrderItemGiftPackages (
    @SerializedName("OrderItemID")
    val orderItemID: Int?,
    @SerializedName("GiftPackageGUID")
    val giftPackageGUID: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Message")
    val message: String?
)
