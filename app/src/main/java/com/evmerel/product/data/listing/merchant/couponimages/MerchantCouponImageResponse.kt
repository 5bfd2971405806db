/*
 * Maps one coupon image by its ImageUrl key.
 */
package com.evmerel.product.data.listing.merchant.couponimages

import com.google.gson.annotations.SerializedName

data class MerchantCouponImageResponse(
    @SerializedName("ImageUrl") val imageUrl: String? = null
)
