/*
 * Wraps the Coupons list; both the list and each of its entries may be null.
 */
package com.evmerel.mycoupons

import com.google.gson.annotations.SerializedName

data class MyCouponsResponse(
    @SerializedName("Coupons") val coupons: List<Coupon?>?
)
