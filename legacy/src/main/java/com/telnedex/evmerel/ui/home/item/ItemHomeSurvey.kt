/*
 * Wraps one non-null CmsWidgetModel as a SimpleRecyclerViewItem, stored as Any without its type.
 */
package com.telnedex.evmerel.ui.home.item

import androidx.compose.runtime.internal.StabilityInferred
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

@StabilityInferred(parameters = 0)
class ItemHomeSurvey(item: CmsWidgetModel) : SimpleRecyclerViewItem<Any>() {
    /**
     * Code 12, which no other item class here uses.
     */
    override var type: Int = 12
    override var data: Any = item
}
