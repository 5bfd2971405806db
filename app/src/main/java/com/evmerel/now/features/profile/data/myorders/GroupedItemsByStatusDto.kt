/*
 * Carries a lighter status group, a key, its text and an opinion flag over an ItemsDto list,
 * mapped from JSON by Gson.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave properties null.
 */
data class GroupedItemsByStatusDto (
    @SerializedName("ItemStatusKey") val itemStatusKey : String?,
    @SerializedName("ItemStatusKeyText") val itemStatusKeyText : String?,
    @SerializedName("IsOpinionActive") val isOpinionActive : Boolean?,
    @SerializedName("Items") val items : List<ItemsDto>?
)
