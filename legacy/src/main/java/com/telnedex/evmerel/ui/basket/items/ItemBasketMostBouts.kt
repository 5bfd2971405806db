/*
 * Wraps a BasketProductOption as type 8. Only the type tells it apart from ItemBasketFavorites,
 * which uses 7.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketMostBouts(item: BasketProductOption) : SimpleRecyclerViewItem<Any>() {
    override var type = 8
    override var data: Any = item
}
