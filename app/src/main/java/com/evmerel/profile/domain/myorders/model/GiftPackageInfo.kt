/*
 * Groups an order's gift note with its gift packages, both possibly null.
 */
package com.evmerel.profile.domain.myorders.model

data class GiftPackageInfo(
    val giftNote: String?,
    val giftPackages: List<GiftPackage?>?
)
