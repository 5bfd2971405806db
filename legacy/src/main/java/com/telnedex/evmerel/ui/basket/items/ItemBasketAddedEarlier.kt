/*
 * Wraps an AddedEarlierProduct as a list item of type 13. Its data is typed Any, so readers must
 * cast it back.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketAddedEarlier(item: AddedEarlierProduct) : SimpleRecyclerViewItem<Any>() {
    override var type = 13
    override var data: Any = item
}
