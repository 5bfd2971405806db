/*
 * Holds one string key and value, each null when the JSON omits it.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class PaymentItem(
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Value") val value: String? = null
)
