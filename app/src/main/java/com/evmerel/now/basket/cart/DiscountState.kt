/*
 * Immutable discount text plus a used flag, defaulting to empty and false.
 */
package com.evmerel.now.basket.cart

data class DiscountState(
    val discount: String = "",
    val isUsed: Boolean = false
)
