/*
 * A list item of type 1 that carries no payload; its data is just a fresh Any.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketEmpty : SimpleRecyclerViewItem<Any>() {
    override var type = 1
    override var data: Any = Any()
}
