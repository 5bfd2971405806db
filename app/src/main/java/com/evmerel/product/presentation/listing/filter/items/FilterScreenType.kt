/*
 * Gives each filter screen kind a fixed integer code from zero to three.
 */
package com.evmerel.product.presentation.listing.filter.items

enum class FilterScreenType(val type:Int) {
    PARENT_FILTER(0), SUB_FILTER(1), PRICE_FILTER(2), RATE_FILTER(3)
}
