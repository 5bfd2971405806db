/*
 * Holds the order id read from a SavedStateHandle and throws IllegalStateException when the
 * orderId key is absent.
 */
package com.evmerel.profile.presentation.myorders

import androidx.lifecycle.SavedStateHandle

data class MyOrdersDetailArgs(
    val orderId: String?,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        orderId = savedStateHandle["orderId"] ?: error("Required value was null.")
    )
}
