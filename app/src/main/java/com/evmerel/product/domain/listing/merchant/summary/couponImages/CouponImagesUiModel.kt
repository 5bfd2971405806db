/*
 * Carries coupon image URLs to the UI; the list and its entries may be null.
 */
package com.evmerel.product.domain.listing.merchant.summary.couponImages

import com.evmerel.core.EvmerelModel

data class CouponImagesUiModel(
    val imageList: List<String?>?
): EvmerelModel()
