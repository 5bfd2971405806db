/*
 * A list item of type 9 that holds the whole Menu list as one data value.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCategories(list: List<Menu>) : SimpleRecyclerViewItem<Any>() {
    override var type = 9
    override var data: Any = list
}
