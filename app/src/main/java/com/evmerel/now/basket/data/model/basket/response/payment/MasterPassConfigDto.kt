/*
 * Groups two nested objects read by Gson from the "MasterPassInfo" and "PaymentSettings" keys.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Either one stays null when its key is missing.
 */
data class MasterPassConfigDto(
    @SerializedName("MasterPassInfo")
    val masterPassInfo: MasterPassInfoDto?,
    @SerializedName("PaymentSettings")
    val paymentSettings: PaymentSettingsDto?
)
