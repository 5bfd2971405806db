/*
 * Wraps a BasketFeatureModel as a list item of type 14, kept as untyped data.
 */
package com.telnedex.evmerel.ui.basket.items

import com.telnedex.evmerel.model.BasketFeatureModel
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

class ItemBasketFeature(item: BasketFeatureModel) : SimpleRecyclerViewItem<Any>() {
    override var type = 14
    override var data: Any = item
}
