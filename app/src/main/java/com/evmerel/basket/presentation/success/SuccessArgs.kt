/*
 * Turns the success screen's saved navigation arguments into a typed holder, where only the order
 * code is required.
 */
package com.evmerel.basket.presentation.success

import androidx.lifecycle.SavedStateHandle

data class SuccessArgs(
    val orderCode: String,
    val email: String?,
    val ccDeliveryType: String?
) {
    constructor(
        savedStateHandle: SavedStateHandle
    ) : this(
        orderCode = checkNotNull<String>(savedStateHandle["orderCode_arg"]),
        email = savedStateHandle["email_arg"],
        ccDeliveryType = savedStateHandle["cc_delivery_type"]
    )
}
