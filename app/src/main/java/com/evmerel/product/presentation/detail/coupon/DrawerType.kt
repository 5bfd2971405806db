/*
 * Drawer variants for the coupon screen; NONE is the state's default.
 */
package com.evmerel.product.presentation.detail.coupon

enum class DrawerType {
    COUPON_SUCCESS,
    FOLLOW_EARN_COUPON_SUCCESS,
    COUPON_FAIL,
    FOLLOW_EARN_COUPON_FAIL,
    COUPON_DETAILS,
    NONE
}
