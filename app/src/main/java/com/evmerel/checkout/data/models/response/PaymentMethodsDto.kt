/*
 * Describes one payment method entry read from JSON through Gson.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and nullable, so a missing key, the active flag included, yields
 * null.
 */
data class PaymentMethodsDto(
    @field:SerializedName("DisplayName") val displayName: String?,
    @field:SerializedName("ServiceFee") val serviceFee: Double?,
    @field:SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
    @field:SerializedName("IsActive") val active: Boolean?
)
