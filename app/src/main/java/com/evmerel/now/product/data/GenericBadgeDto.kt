/*
 * Gson model linking a product ID to a named badge and a badge area number; each field is null
 * when its JSON key is absent.
 */
package com.evmerel.now.product.data

import com.google.gson.annotations.SerializedName

data class GenericBadgeDto(
    @SerializedName("BadgeArea")
    val badgeArea: Int?,
    @SerializedName("BadgeName")
    val badgeName: String?,
    @SerializedName("ProductId")
    val productId: Int?
)
