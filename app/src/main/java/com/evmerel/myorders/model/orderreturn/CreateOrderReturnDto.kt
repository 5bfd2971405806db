package com.evmerel.myorders.model.orderreturn

import com.google.gson.annotations.SerializedName

/**
 * Answer of the return request: the cargo company that picks the parcel up and one reservation code per item.
 */
data class CreateOrderReturnDto(
    @SerializedName("DefaultEasyReturnCargoCompanyName")
    val defaultEasyReturnCargoCompanyName: String?,
    @SerializedName("DefaultEasyReturnCargoCompanyLogo")
    val defaultEasyReturnCargoCompanyLogo: String?,
    @SerializedName("Items")
    val items: List<CreateOrderReturnItemDto>?
)

data class CreateOrderReturnItemDto(
    @SerializedName("OrderItemId")
    val orderItemId: Long?,
    @SerializedName("ReservationCode")
    val reservationCode: String?
)
