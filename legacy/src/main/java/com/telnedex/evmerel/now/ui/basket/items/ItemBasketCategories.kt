/*
 * Wraps a whole Menu list as one list item with type 9.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCategories(list: List<Menu>) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 9
    override var data: Any = list
}
