/*
 * A list item with type 2 carrying a HopiModel, which defaults to isHopiUsed false and a null
 * message.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketHopi(hopiModel: HopiModel) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 2
    override var data: Any = hopiModel
    class HopiModel(val isHopiUsed: Boolean = false, val message: String? = null)
}
