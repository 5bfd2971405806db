package com.evmerel.now.product.data.models

import com.google.gson.annotations.SerializedName

/**
 * badgeArea is the ProductBadgeType value (1 to 3) of the card corner the badge goes to.
 */
data class ProductBadgeDto(
    @SerializedName("BadgeArea") val badgeArea: Int?,
    @SerializedName("BadgeName") val badgeName: String?
)
