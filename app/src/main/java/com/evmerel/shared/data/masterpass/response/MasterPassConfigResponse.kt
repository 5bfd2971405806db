package com.evmerel.shared.data.masterpass.response

import com.google.gson.annotations.SerializedName

/**
 * The shop's Masterpass settings and the token the Masterpass calls of this customer use.
 */
data class MasterPassConfigResponse(
    @SerializedName("Token") val token: String?,
    @SerializedName("ReferenceNo") val referenceNo: String?,
    @SerializedName("PaymentSettings") val paymentSettings: PaymentSettingsDto?
)
