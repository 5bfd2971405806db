/*
 * Wraps an Address as a list item of type 10, kept as untyped data.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAddress(address: Address) : SimpleRecyclerViewItem<Any>() {
    override var type = 10
    override var data: Any = address
}
