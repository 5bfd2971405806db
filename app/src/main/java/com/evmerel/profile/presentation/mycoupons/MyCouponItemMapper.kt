package com.evmerel.profile.presentation.mycoupons

import com.evmerel.local_components.coupons.MyCouponItem
import com.evmerel.profile.domain.mycoupons.CouponUIModel

/** The coupon list's card model of one of the user's coupons. */
fun toMyCouponItem(coupon: CouponUIModel): MyCouponItem = MyCouponItem(
    couponID = coupon.couponID,
    title = coupon.merchantOrCouponName,
    discount = coupon.discount,
    description = coupon.couponDesc,
    minLimit = coupon.minLimit,
    expireDate = coupon.expireDate,
    endDateWarning = coupon.endDateWarning,
    tag = coupon.tag,
    productImgs = coupon.productImgs.orEmpty(),
    buttonText = coupon.couponBtnText,
    isPast = coupon.isPast,
    deeplinkUrl = coupon.deeplinkUrl,
)
