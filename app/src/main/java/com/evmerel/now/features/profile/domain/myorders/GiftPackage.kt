/*
 * Holds the gift-package details for one order item; every field is nullable.
 */
package com.evmerel.now.features.profile.domain.myorders

data class GiftPackage(
    val orderItemID: Int?,
    val giftPackageGUID: String?,
    val giftImageUrl: String?,
    val name: String?,
    val message: String?
)
