/*
 * Gson shape of a store page. IsNext tells whether another page follows, and MerchantStores holds
 * this page's stores.
 */
package com.evmerel.findstore

import com.google.gson.annotations.SerializedName

data class FindStoreResponse(
    @SerializedName("IsNext") val isNext: Boolean?,
    @SerializedName("PageNumber") val pageNumber: Int?,
    @SerializedName("TotalStoreCount") val totalStoreCount: Int?,
    @SerializedName("MerchantStores") val merchantStores: List<ShopStock>?
)
