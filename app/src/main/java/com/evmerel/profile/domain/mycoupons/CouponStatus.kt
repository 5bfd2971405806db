/*
 * Names three coupon states; each constant's ordinal follows its declaration order.
 */
package com.evmerel.profile.domain.mycoupons

enum class CouponStatus {
    Allocated, Used, Unused
}
