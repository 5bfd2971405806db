/*
 * A list item of type 11 that carries no payload; its data is just a fresh Any.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAltInfo : SimpleRecyclerViewItem<Any>() {
    override var type = 11
    override var data: Any = Any()
}
