/*
 * Holds one coupon image URL; toUiModel builds one for each response image, null ones included.
 */
package com.evmerel.product.domain.listing.merchant.coupons

data class MerchantCouponImage(
    val imageUrl: String?
)
