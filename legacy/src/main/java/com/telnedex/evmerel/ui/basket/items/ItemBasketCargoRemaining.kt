/*
 * A list item of type 12 that carries remainingPrice as a String rather than a number.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketCargoRemaining(remainingPrice: String) : SimpleRecyclerViewItem<Any>() {
    override var type = 12
    override var data: Any = remainingPrice
}
