/*
 * Immutable pair of discount text and isUsed flag, defaulting to empty text and false.
 */
package com.evmerel.basket.presentation.cart

data class DiscountState(val discount: String = "", val isUsed: Boolean = false)
