/*
 * Maps each of three buy variant sizes to a fixed string code.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

enum class MerchantBuyVariantType(val code: String) {
    SMALL_VARIANT("1"),
    NORMAL_VARIANT("2"),
    BIG_VARIANT("3")
}
