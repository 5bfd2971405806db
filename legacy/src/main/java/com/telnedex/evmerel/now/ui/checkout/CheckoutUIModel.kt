/*
 * Immutable checkout screen state, where only loading must be passed and every other field has a
 * default.
 */
package com.telnedex.evmerel.now.ui.checkout

import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection

data class CheckoutUIModel(
    val loading: Boolean,
    val instantDeliveryAvailable: Boolean = false,
    val selectedDeliveryTime: DeliveryTime = DeliveryTime.InstantDelivery,
    val error: String? = null,
    val instantSlot: SlotSelection? = null
)
