/*
 * A list item with type 4 whose data is the isFreeCargo flag, boxed as Any.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCC(isFreeCargo: Boolean) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 4
    override var data: Any = isFreeCargo
}
