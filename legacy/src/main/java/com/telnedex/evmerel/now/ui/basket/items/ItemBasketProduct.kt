/*
 * Wraps a BasketProductItem as a list item with type 0 and the item as data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketProduct(item: BasketProductItem) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 0
    override var data: Any = item
}
