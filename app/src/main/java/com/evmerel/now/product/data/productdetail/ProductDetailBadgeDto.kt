package com.evmerel.now.product.data.productdetail

import com.google.gson.annotations.SerializedName

/**
 * A badge of the product detail page.
 */
data class ProductDetailBadgeDto(
    @SerializedName("BadgeArea") val badgeArea: Int?,
    @SerializedName("BadgeName") val badgeName: String?
)
