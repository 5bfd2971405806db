/*
 * A list item of type 2 that carries a HopiModel. By default isHopiUsed is false and message is
 * null.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketHopi(hopiModel: HopiModel) : SimpleRecyclerViewItem<Any>() {
    override var type = 2
    override var data: Any = hopiModel

    class HopiModel(val isHopiUsed: Boolean = false, val message: String? = null)
}
