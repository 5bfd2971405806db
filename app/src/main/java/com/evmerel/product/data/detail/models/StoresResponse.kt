/*
 * Holds one page of store stock results that Gson reads from JSON, using the capitalised keys
 * named in the annotations.
 */
package com.evmerel.product.data.detail.models

import com.evmerel.findstore.ShopStock
import com.google.gson.annotations.SerializedName

data class StoresResponse(
    @SerializedName("IsNext")
    val isNext: Boolean?,
    @SerializedName("PageNumber")
    val pageNumber: Int?,
    @SerializedName("TotalStoreCount")
    val totalStoreCount: Int?,
    @SerializedName("MerchantStores")
    val merchantStores: ArrayList<ShopStock>? = null
)
