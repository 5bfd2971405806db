package com.evmerel.now.shared.domain.addresslist.model

/**
 * One delivery day: deliveryDate as the backend sends it, cartDate formatted for display, and its
 * slots.
 */
data class GetScheduledDeliveryInfo(
    val deliveryDate: String?,
    val cartDate: String?,
    val slotInfo: List<DeliverySlot?>?
) {
    val deliveryDateRaw: String?
        get() = deliveryDate

    val deliverySlotLabel: String?
        get() = cartDate

    val deliverySlots: List<DeliverySlot>?
        get() = slotInfo?.filterNotNull()
}
