package com.evmerel.myorders.model.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * One cancel (or return) reason as the server lists it.
 */
data class CancelReasonResponse(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("ReasonText")
    val reasonText: String?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?
)
