/*
 * Defines three filter screen kinds, each tied to a fixed integer code.
 */
package com.evmerel.now.product.listing.filter.screen

enum class FilterScreenType(val type: Int) {
    PARENT_FILTER(0), SUB_FILTER(1), PRICE_FILTER(2)
}
