package com.evmerel.local_components.coupons

import androidx.compose.ui.unit.Dp

/** How wide a coupon card is laid out: as its content, as its parent, or a fixed width. */
sealed class DiscountCouponsWidth {
    data object WrapContent : DiscountCouponsWidth()
    data object MatchParent : DiscountCouponsWidth()
    data class Width(val width: Dp) : DiscountCouponsWidth()
}
