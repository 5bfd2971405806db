package com.evmerel.basket.domain.model.order

/** The data that opens the GarantiPay app for an order. */
data class GarantiPay(
    val id: String?,
    val androidPackageName: String?,
    val androidClassName: String?,
    val signature: String?,
    val parameters: String?,
    val androidDeepLink: String?
)
