/*
 * Enumerates three buy variants, each paired with a fixed string code.
 */
package com.evmerel.now.product.domain.productdetail.opinions

enum class BuyVariantType(val code: String) {
    SMALL_VARIANT("1"),
    NORMAL_VARIANT("2"),
    BIG_VARIANT("3");
}
