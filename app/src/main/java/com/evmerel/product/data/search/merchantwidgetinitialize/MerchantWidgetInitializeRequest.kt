/*
 * Request body for widget initialization: a non-null merchant id plus the widget entries to set
 * up.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.google.gson.annotations.SerializedName

data class MerchantWidgetInitializeRequest(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("list") val list: List<MerchantWidgetDto>,
)
