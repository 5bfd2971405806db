/*
 * Describes one payment method parsed by Gson, whose SerializedName annotations map capitalized
 * JSON keys onto these properties; a missing key leaves its property null.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodsDto(
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("ServiceFee")
    val serviceFee: Double?,
    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String?,
    @SerializedName("IsActive")
    val active: Boolean?
)
