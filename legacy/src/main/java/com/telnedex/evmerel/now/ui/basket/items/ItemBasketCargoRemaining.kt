/*
 * A list item with type 12 holding the remainingPrice string, unparsed, as its data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCargoRemaining(remainingPrice: String) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 12
    override var data: Any = remainingPrice
}
