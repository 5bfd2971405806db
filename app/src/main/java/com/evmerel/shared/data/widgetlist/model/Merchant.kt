/*
 * Gson model of a merchant: its id, its name and its shipping cost as a nullable Double.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Merchant(
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("ShippingCost") val shippingCost: Double?
)
