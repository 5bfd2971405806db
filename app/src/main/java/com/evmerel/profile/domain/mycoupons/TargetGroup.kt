/*
 * Lists coupon target groups, each pairing a constant with its display label in filter.
 */
package com.evmerel.profile.domain.mycoupons

enum class TargetGroup(val filter: String) {
    All("Tümü"),
    FollowSeller("Takipçi Kuponları"),
    ProductView("Ürün kuponları")
}
