/*
 * Enumerates four product price kinds: normal and three discount variants.
 */
package com.evmerel.now.product.domain.listing

enum class ProductPriceTypes {
    NORMAL,
    DISCOUNT,
    DISCOUNT_WITH_TEXT,
    DISCOUNT_ONLY_TEXT
}
