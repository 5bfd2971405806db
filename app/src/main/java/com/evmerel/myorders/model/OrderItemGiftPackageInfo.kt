/*
 * Holds how gift notes are sent and the gift packages of order items, as read from JSON by Gson.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

data class OrderItemGiftPackageInfo (
    @SerializedName("SendingFormatOfGiftNote")
    val sendingFormatOfGiftNote: String?,
    @SerializedName("OrderItemGiftPackages")
    val orderItemGiftPackages: List<OrderItemGiftPackages>?
)
