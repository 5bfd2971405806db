/*
 * Wraps the order id argument read from a SavedStateHandle.
 */
package com.evmerel.now.basket.ordertracking

import androidx.lifecycle.SavedStateHandle

internal const val CHECKOUT_SUCCESS_ORDER_ID_ARG = "orderId"

/** The tracked order's id, from the route. */
data class OrderTrackingArgs(val orderId: String) {
    /**
     * checkNotNull throws IllegalStateException when the orderId key is absent or null, so
     * construction fails at once.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(CHECKOUT_SUCCESS_ORDER_ID_ARG))
    )
}
