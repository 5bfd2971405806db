/*
 * Names coupon, follow and unfollow result drawer kinds, plus NONE.
 */
package com.evmerel.product.presentation.listing.merchant

enum class DrawerType {
    COUPON_SUCCESS,
    COUPON_FAIL,
    FOLLOW_SUCCESS,
    UN_FOLLOW_SUCCESS,
    FOLLOW_EARN_COUPON,
    FOLLOW_EARN_COUPON_SUCCESS,
    FOLLOW_EARN_COUPON_FAIL,
    NONE
}
