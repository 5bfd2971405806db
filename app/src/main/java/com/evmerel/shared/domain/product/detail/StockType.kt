/*
 * Three stock states a Size can carry: stock, decreasing stock, or none.
 */
package com.evmerel.shared.domain.product.detail

enum class StockType {
  STOCK,
  STOCK_DECREASE,
  NO_STOCK
}
