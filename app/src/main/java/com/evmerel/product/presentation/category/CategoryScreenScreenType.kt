/*
 * Gives each kind of category screen a fixed integer code.
 */
package com.evmerel.product.presentation.category

enum class CategoryScreenScreenType(val type: Int) {
    CATEGORY(0),
    SUB_CATEGORY(1),
}
