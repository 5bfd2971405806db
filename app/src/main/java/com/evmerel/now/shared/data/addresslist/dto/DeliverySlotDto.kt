package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/** One delivery time slot of a day. */
data class DeliverySlotDto(
    @SerializedName("ID") val id: Int?,
    @SerializedName("PickupLocationID") val pickupLocationId: Int?,
    @SerializedName("IsAvailable") val isAvailable: Boolean?,
    @SerializedName("TimeSlot") val timeSlot: String?
)
