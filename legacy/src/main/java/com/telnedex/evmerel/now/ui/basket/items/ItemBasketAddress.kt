/*
 * Wraps an Address as a list item with type 10 and the address as data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAddress(address: Address) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 10
    override var data: Any = address
}
