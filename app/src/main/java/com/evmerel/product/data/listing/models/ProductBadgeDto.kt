/*
 * Gson model of a product badge holding a nullable integer area and name.
 */
package com.evmerel.product.data.listing.models

import com.google.gson.annotations.SerializedName

data class ProductBadgeDto(
    @SerializedName("BadgeArea")
    val badgeArea: Int?,
    @SerializedName("BadgeName")
    val badgeName: String?
)
