/*
 * Wraps a BasketProductOption as a list item of type 7, kept as untyped data.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketFavorites(item: BasketProductOption) : SimpleRecyclerViewItem<Any>() {
    override var type = 7
    override var data: Any = item
}
