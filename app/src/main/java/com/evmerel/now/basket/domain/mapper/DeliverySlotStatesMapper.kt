/*
 * Wraps the delivery-slot response in DeliverySlotStatesUIModel by copying each field one to one
 * into DeliverySlotStates.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.DelivertSlotStatesResponseDto
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStates
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStatesUIModel

/**
 * The DTO's iIsAvailableSlotTime feeds isAvailableSlotTime, and every other field keeps its name.
 * Nulls pass through unchanged.
 */
fun DelivertSlotStatesResponseDto.toDomainModel() = DeliverySlotStatesUIModel(
    DeliverySlotStates(
        isDisabled = isDisabled,
        isAvailableSlot = isAvailableSlot,
        isAvailableSlotTime = iIsAvailableSlotTime,
        evmerelNowDeliveryMethod = evmerelNowDeliveryMethod,
        pickupLocationId = pickupLocationId,
        deliveryDate = deliveryDate,
        slotId = slotId,
        deliveryTime = deliveryTime,
        deliveryType = deliveryType,
        isCacheNull = isCacheNull,
    )
)
