/*
 * Wraps a BasketFeatureModel as a list item with type 14 and the model as data.
 */
package com.telnedex.evmerel.now.ui.basket.items

import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketFeature(item: BasketFeatureModel) : SimpleRecyclerViewItem<Any>() {
    override var type: Int = 14
    override var data: Any = item
}
