/*
 * Describes one gift package tied to an order item; every field may be null.
 */
package com.evmerel.profile.domain.myorders.model

data class GiftPackage(
    val orderItemID: Int?,
    val giftPackageGUID: String?,
    val giftImageUrl: String?,
    val name: String?,
    val message: String?
)
