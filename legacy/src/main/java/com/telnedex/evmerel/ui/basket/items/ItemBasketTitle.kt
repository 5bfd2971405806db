/*
 * A list item of type 6 that holds a single BasketItemBuilder.BasketOptions value as its data.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.ui.basket.BasketItemBuilder

class ItemBasketTitle(title: BasketItemBuilder.BasketOptions) : SimpleRecyclerViewItem<Any>() {
    override var type = 6
    override var data: Any = title
}
