package com.evmerel.now.basket.domain.model.basket

import com.evmerel.now.core.EvmerelModel

/** The delivery slot state of the basket: the method (instant or scheduled) and the chosen slot. */
data class DeliverySlotStates(
    val isDisabled: Boolean?,
    val isAvailableSlot: Boolean?,
    val isAvailableSlotTime: Boolean?,
    val evmerelNowDeliveryMethod: Int?,
    val pickupLocationId: Int?,
    val deliveryDate: String?,
    val slotId: Int?,
    val deliveryTime: String?,
    val deliveryType: Int?,
    val isCacheNull: Boolean?,
)

data class DeliverySlotStatesUIModel(val deliverySlotStates: DeliverySlotStates?) : EvmerelModel()
