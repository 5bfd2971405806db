/*
 * Holds orderId read from a SavedStateHandle; checkNotNull throws IllegalStateException when the
 * key is absent.
 */
package com.evmerel.now.profile.myorders

import androidx.lifecycle.SavedStateHandle

data class MyOrdersDetailArgs(
    val orderId: String
) {
    constructor(savedStateHandle: SavedStateHandle): this(
        orderId = checkNotNull(savedStateHandle["orderId"])
    )
}
