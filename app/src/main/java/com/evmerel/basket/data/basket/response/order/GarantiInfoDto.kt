package com.evmerel.basket.data.basket.response.order

import com.google.gson.annotations.SerializedName

/** What opens the bank's GarantiPay app for an order: its package, class, signature and link. */
data class GarantiInfoDto(
    @SerializedName("Id") val id: String?,
    @SerializedName("AndroidPackageName") val androidPackageName: String?,
    @SerializedName("AndroidClassName") val androidClassName: String?,
    @SerializedName("Signature") val signature: String?,
    @SerializedName("Parameters") val parameters: String?,
    @SerializedName("AndroidDeepLink") val androidDeepLink: String?
)
