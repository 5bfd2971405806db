/*
 * Wraps a BasketProductOption as a list item with type 7 and the option as data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketFavorites(item: BasketProductOption) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 7
    override var data: Any = item
}
