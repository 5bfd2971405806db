/*
 * A list item with type 11 whose data is a bare Any object.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAltInfo : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 11
    override var data: Any = Any()
}
