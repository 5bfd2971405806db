/*
 * A list item of type 4 whose data is the isFreeCargo flag, boxed as Any.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCC(isFreeCargo: Boolean) : SimpleRecyclerViewItem<Any>() {
    override var type = 4
    override var data: Any = isFreeCargo
}
