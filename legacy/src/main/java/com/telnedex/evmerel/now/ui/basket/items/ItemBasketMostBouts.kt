/*
 * Wraps a BasketProductOption as a list item with type 8, while ItemBasketFavorites wraps the same
 * model as type 7.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketMostBouts(item: BasketProductOption) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 8
    override var data: Any = item
}
