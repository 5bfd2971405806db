/*
 * Three product badge kinds, numbered one to three by value.
 */
package com.evmerel.now.product.domain.listing

enum class ProductBadgeType(val value: Int) {
    FIRST_BADGE(1),
    SECOND_BADGE(2),
    THIRD_BADGE(3)
}
