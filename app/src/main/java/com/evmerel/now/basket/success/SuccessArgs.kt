/*
 * Holds the seven checkout-success route values as strings, rebuilt from the navigation
 * SavedStateHandle.
 */
package com.evmerel.now.basket.success

import androidx.lifecycle.SavedStateHandle

data class SuccessArgs(
    val orderCode: String,
    val giftItemVariants: String,
    val maskedPan: String,
    val storeName: String,
    val date: String,
    val time: String,
    val deliveryTime: String,
) {
    /**
     * Keys must match the route placeholder names, including "giftVariants" for giftItemVariants;
     * checkNotNull throws IllegalStateException when any key is missing, so this only works on the
     * checkout success destination.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : this(
        orderCode = checkNotNull(savedStateHandle["orderCode"]),
        giftItemVariants = checkNotNull(savedStateHandle["giftVariants"]),
        maskedPan = checkNotNull(savedStateHandle["maskedPan"]),
        storeName = checkNotNull(savedStateHandle["storeName"]),
        date = checkNotNull(savedStateHandle["date"]),
        time = checkNotNull(savedStateHandle["time"]),
        deliveryTime = checkNotNull(savedStateHandle["deliveryTime"]),
    )
}
