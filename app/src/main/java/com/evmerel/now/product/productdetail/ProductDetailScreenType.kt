/*
 * Lists two product detail screens, each tied to a fixed integer type code.
 */
package com.evmerel.now.product.productdetail

enum class ProductDetailScreenType(val type: Int) {
    PRODUCT_DETAIL(0),
    PRODUCT_OPINIONS(1)
}
