/*
 * Wraps an AddedEarlierProduct as a list item with type 13 and the product as data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAddedEarlier(item: AddedEarlierProduct) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 13
    override var data: Any = item
}
