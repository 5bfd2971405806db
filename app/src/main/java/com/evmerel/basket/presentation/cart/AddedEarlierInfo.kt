/*
 * Groups product, variant and merchant identifiers into one value with data-class equality.
 */
package com.evmerel.basket.presentation.cart

data class AddedEarlierInfo(
    val productID: String,
    val variantID: Int,
    val merchantID: String,
)
