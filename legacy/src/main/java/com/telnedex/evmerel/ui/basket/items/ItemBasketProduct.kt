/*
 * Wraps a BasketProductItem as a list item of type 0. Readers cast data back to BasketProductItem.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketProduct(item: BasketProductItem) : SimpleRecyclerViewItem<Any>() {
    override var type = 0
    override var data: Any = item
}
