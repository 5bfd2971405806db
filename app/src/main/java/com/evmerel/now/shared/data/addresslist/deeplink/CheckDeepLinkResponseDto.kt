package com.evmerel.now.shared.data.addresslist.deeplink

import com.google.gson.annotations.SerializedName

/** Whether a deep-linked product is in stock in the Now store and in the main shop. */
data class CheckDeepLinkResponseDto(
    @SerializedName("EvmerelNowStockStatus") val evmerelNowStockStatus: Boolean?,
    @SerializedName("EvmerelStockStatus") val evmerelStockStatus: Boolean?
)
