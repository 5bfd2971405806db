/*
 * A list item of type 5 whose data is the whole list of BasketOptions, unlike ItemBasketTitle,
 * which holds one.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.ui.basket.BasketItemBuilder

import java.util.ArrayList

class ItemBasketTabs(titles: ArrayList<BasketItemBuilder.BasketOptions>) : SimpleRecyclerViewItem<Any>() {
    override var type = 5
    override var data: Any = titles
}
