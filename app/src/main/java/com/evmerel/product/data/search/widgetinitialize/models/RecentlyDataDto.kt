/*
 * Carries one entry's images, item group id and name as Gson reads them from JSON, each null when
 * absent.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

data class RecentlyDataDto(
    @SerializedName("Images") val images: List<String>?,
    @SerializedName("ItemGroupId") val itemGroupId: String?,
    @SerializedName("Name") val name: String?
)
