/*
 * Four product price kinds: normal, and three discount variants differing by text.
 */
package com.evmerel.shared.domain.product.detail

enum class ProductPriceTypes {
  NORMAL,
  DISCOUNT,
  DISCOUNT_WITH_TEXT,
  DISCOUNT_ONLY_TEXT
}
