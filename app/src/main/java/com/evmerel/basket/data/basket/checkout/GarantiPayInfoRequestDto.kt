package com.evmerel.basket.data.basket.checkout

import com.google.gson.annotations.SerializedName

/** How a GarantiPay order hands over to the bank's app and where it comes back. */
data class GarantiPayInfoRequestDto(
    @SerializedName("IntegrationType") val integrationType: String?,
    @SerializedName("MobileAppReturnUrl") val mobileAppReturnUrl: String?
)
