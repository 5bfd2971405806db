/*
 * Lists the three stock states a Size can carry.
 */
package com.evmerel.now.product.domain.productdetail

enum class StockType {
    STOCK,
    NO_STOCK ,
    EVMEREL_STOCK_AVAILABLE
}
