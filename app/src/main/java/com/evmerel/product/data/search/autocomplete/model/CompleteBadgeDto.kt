/*
 * Maps an autocomplete badge from JSON through Gson; every field is nullable, so a missing key
 * stays null.
 */
package com.evmerel.product.data.search.autocomplete.model

import com.google.gson.annotations.SerializedName

data class CompleteBadgeDto(
    @SerializedName("BadgeArea") val badgeArea: Int?,
    @SerializedName("BadgeName") val badgeName: String?,
    @SerializedName("ProductId") val productId: Int?,
)
