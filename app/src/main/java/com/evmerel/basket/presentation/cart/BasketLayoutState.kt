/*
 * Names the two cart layouts: an empty basket or a basket with items.
 */
package com.evmerel.basket.presentation.cart

enum class BasketLayoutState {
    EMPTY_BASKET,
    ITEM_FOUND
}
