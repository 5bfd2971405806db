/*
 * Reports whether the customer has a completed order and lists active orders, either of which may
 * be absent.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.ActiveOrder

class GetCustomerOrdersResponse(
    @SerializedName("HasCompletedOrder")
    val hasCompletedOrder: Boolean? = false,
    @SerializedName("ActiveOrders")
    var activeOrders: List<ActiveOrder>? = null
)
