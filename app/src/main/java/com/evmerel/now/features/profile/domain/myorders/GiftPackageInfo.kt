/*
 * Pairs an order's gift note with its gift packages; the list and its entries may be null.
 */
package com.evmerel.now.features.profile.domain.myorders

data class GiftPackageInfo(
    val giftNote: String?,
    val giftPackages: List<GiftPackage?>?
)
