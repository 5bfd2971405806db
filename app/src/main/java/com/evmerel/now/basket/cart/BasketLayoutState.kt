/*
 * Two layout cases for the basket: no items, or items found.
 */
package com.evmerel.now.basket.cart

enum class BasketLayoutState {
    EMPTY_BASKET,
    ITEM_FOUND

}
