/*
 * Order items that share one status key, together with that status's text and an opinion-active
 * flag; every field is nullable.
 */
package com.evmerel.myorders

import com.google.gson.annotations.SerializedName

data class GroupedItemsByMerchantDto(
    @SerializedName("ItemStatusKey") val itemStatusKey: String?,
    @SerializedName("ItemStatusKeyText") val itemStatusKeyText: String?,
    @SerializedName("IsOpinionActive") val isOpinionActive: Boolean?,
    @SerializedName("Items") val items: List<ItemsDto?>?
)
