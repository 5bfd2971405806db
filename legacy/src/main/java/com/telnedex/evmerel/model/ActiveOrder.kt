/*
 * Holds one order's id, status code, title, description and creation date, mapped by Gson from
 * capitalized JSON keys; every field is nullable, so absent keys stay null.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class ActiveOrder (
    @SerializedName("OrderId")
    var orderId: Int?,

    @SerializedName("OrderStatusCode")
    var orderStatusCode: String?,

    @SerializedName("OrderStatusTitle")
    var orderStatusTitle: String?,

    @SerializedName("OrderStatusDesc")
    var orderStatusDesc: String?,

    @SerializedName("CreatedDateStr")
    var createdDateStr: String?,

    @SerializedName("CreatedDate")
    var createdDate: String?
)
