/*
 * Holds an ArrayList of NowBasketItemBuilder.BasketOptions as the data of one list item with type
 * 5.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.now.ui.basket.NowBasketItemBuilder
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketTabs(titles: ArrayList<NowBasketItemBuilder.BasketOptions>) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 5
    override var data: Any = titles
}
