/*
 * Wraps one non-null CmsWidgetModel as a SimpleRecyclerViewItem and stores it as Any, so the
 * widget's type is not kept.
 */
package com.telnedex.evmerel.ui.home.item

import androidx.compose.runtime.internal.StabilityInferred
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

@StabilityInferred(parameters = 0)
class ItemHomeCampaignProducts(item: CmsWidgetModel) : SimpleRecyclerViewItem<Any>() {
    /**
     * Code 7, which no other item class here uses.
     */
    override var type: Int = 7
    override var data: Any = item
}
