/*
 * Gson model for a deep-link check reply: two stock flags, plus an optional product image URL read
 * from the JSON key productImageCDNPath.
 */
package com.telnedex.evmerel.now.model

import com.google.gson.annotations.SerializedName

data class CheckDeepLinkResponseModel(
        @SerializedName("evmerelNowStockStatus")
        val evmerelNowStockStatus: Boolean,
        @SerializedName("evmerelStockStatus")
        val evmerelStockStatus: Boolean,
        @SerializedName("productImageCDNPath")
        val productImageUrl: String?,
)
