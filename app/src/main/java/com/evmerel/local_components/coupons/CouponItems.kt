package com.evmerel.local_components.coupons

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * A discount coupon card: id, the discount and the lower basket limit as shown, its end date,
 * whether the user has earned it, a warning (e.g. "last 2 days"), and whether it is earned by
 * following the seller.
 */
data class CouponsItem(
    val id: String,
    val discount: String = "",
    val limit: String = "",
    val expireDate: String = "",
    val earned: Boolean = false,
    val warningDate: String? = null,
    val isFollowEarn: Boolean = false,
    // Where "show products" leads for an earned coupon: a deeplink, or the coupon's prefix.
    val deeplinkUrl: String? = null,
)

/** A seller coupon in the basket: discount, limit, end date, seller, and whether it is applied. */
data class BasketCouponItem(
    val id: String,
    val discount: String = "",
    val limit: String = "",
    val expireDate: String = "",
    val merchant: String = "",
    val applied: Boolean = false,
    val warningDate: String? = null,
)

/** Basket coupon sizes: text style, card width and height, icon size. */
enum class CouponSize(val textStyle: TextStyle, val width: Dp, val height: Dp, val iconSize: Dp) {
    SMALL(EvmerelTypography.p12, 156.dp, 72.dp, 16.dp),
    LARGE(EvmerelTypography.p14, 200.dp, 88.dp, 20.dp),
}
