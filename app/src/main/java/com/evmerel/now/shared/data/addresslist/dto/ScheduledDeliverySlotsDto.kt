/*
 * Groups the DeliverySlotDto entries of one delivery date, which is kept as an unparsed string.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

data class ScheduledDeliverySlotsDto(
     @SerializedName("DeliveryDate") val deliveryDate:String?,
     @SerializedName("DeliverySlots") val deliverySlots:List<DeliverySlotDto>?
)
