/*
 * Gson maps each BadgeArea and BadgeName JSON pair into this nullable badge holder.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

data class ProductBadgeDto(
    @SerializedName("BadgeArea") val badgeArea: Int?,
    @SerializedName("BadgeName") val badgeName: String?
)
