/*
 * Callbacks that a basket list row reports to its host: basket tap, product tap and removal.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.model.BasketProductItem

interface BasketClickInterface {
    fun onBasketClick(item: BasketProductItem)
    fun onProductClick(item: BasketProductItem)
    fun removeItem(item: BasketProductItem)

}
