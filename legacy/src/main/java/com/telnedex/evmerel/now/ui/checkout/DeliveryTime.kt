/*
 * Closed choice between instant delivery and a scheduled slot, so when-expressions over it stay
 * exhaustive.
 */
package com.telnedex.evmerel.now.ui.checkout

import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection

sealed interface DeliveryTime {
    object InstantDelivery : DeliveryTime
    data class SheduledDelivery(val slotSelection: SlotSelection) : DeliveryTime
}
