/*
 * A second coupon enum, kept apart from CouponStatus; none of its three values shares a name with
 * that one.
 */
package com.evmerel.profile.domain.mycoupons

enum class CouponsStatus {
    All, FollowSeller, ProductView
}
