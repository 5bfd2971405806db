/*
 * Pairs a merchant's id with its name; either is null when its key is missing.
 */
package com.evmerel.mycoupons

import com.google.gson.annotations.SerializedName

data class MerchantIds(
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("MerchantName") val merchantName: String?
)
