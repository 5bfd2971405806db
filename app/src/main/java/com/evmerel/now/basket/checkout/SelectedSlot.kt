package com.evmerel.now.basket.checkout

import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot

/** The delivery slot chosen at checkout and the day it is on. */
data class SelectedSlot(
    val deliveryDate: String?,
    val deliverySlot: DeliverySlot?,
)
