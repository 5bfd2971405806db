/*
 * Three badge slots, numbered by area 1 to 3, each with index 0.
 */
package com.evmerel.product.domain.listing.model

enum class ProductBadgeType(val badgeArea: Int, val index: Int) {
    FIRST_BADGE(1, 0),
    SECOND_BADGE(2, 0),
    THIRD_BADGE(3, 0)
}
