/*
 * A list item with type 1 whose data is a bare Any object.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketEmpty : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 1
    override var data: Any = Any()
}
