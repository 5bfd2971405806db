package com.evmerel.myorders.model.ordercancel

import com.google.gson.annotations.SerializedName

/**
 * What a cancel refunds (or, for the info call, would refund): the total, its parts and a note.
 */
data class OrderCancelDto(
    @SerializedName("RefundAmountString")
    val totalAmount: String?,
    @SerializedName("CancelInfo")
    val cancelInfo: List<CancelInfoDto>?,
    @SerializedName("Message")
    val cancelInfoText: String?
)

data class CancelInfoDto(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Value")
    val value: String?
)
