/*
 * Gson maps one badge attached to a product; BadgeArea arrives as a plain integer code.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class DetailBadgeDto(
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("BadgeName")
    val badgeName: String?,
    @SerializedName("BadgeArea")
    val badgeArea: Int?
)
