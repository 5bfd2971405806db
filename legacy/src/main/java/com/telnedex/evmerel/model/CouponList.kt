/*
 * Pairs the active and passive coupon lists read from one JSON object.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class CouponList(
    @SerializedName("ActiveCouponList") val activeCouponList: List<CouponItem>,
    @SerializedName("PassiveCouponList") val passiveCouponList: List<CouponItem>
)
