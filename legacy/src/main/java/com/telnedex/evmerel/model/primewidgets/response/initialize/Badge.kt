/*
 * Links a named badge and an area number to a product id.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * A missing key reads as null, not zero.
 */
data class Badge(
    @SerializedName("BadgeArea")
    val badgeArea: Int?,
    @SerializedName("BadgeName")
    val badgeName: String?,
    @SerializedName("ProductId")
    val productId: Int?
)
