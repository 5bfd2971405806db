package com.evmerel.now.shared.domain.addresslist.model

/** One delivery time slot; its label is the slot's time text. */
data class DeliverySlot(
    val id: Int?,
    val pickUpLocId: Int?,
    val isAvailable: Boolean?,
    val timeSlot: String?
) {
    val deliverySlotLabel: String?
        get() = timeSlot
}
