/*
 * Names three product detail views, each with a fixed Int code from 0 to 2.
 */
package com.evmerel.product.presentation.detail

enum class ProductDetailScreenType(val type: Int) {
    PRODUCT_DETAIL(0),
    HOW_TO_WEAR_DETAIL(1),
    PRODUCT_OPINIONS(2)
}
