/*
 * Holds a single NowBasketItemBuilder.BasketOptions as list item data with type 6, while
 * ItemBasketTabs takes a list of them.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.now.ui.basket.NowBasketItemBuilder
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketTitle(title: NowBasketItemBuilder.BasketOptions) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 6
    override var data: Any = title
}
