/*
 * Gives each of three variant sizes a fixed string code, "1" to "3".
 */
package com.evmerel.product.domain.detail.productevaluation

enum class BuyVariantType(val code: String) {
    SMALL_VARIANT("1"),
    NORMAL_VARIANT("2"),
    BIG_VARIANT("3")
}
