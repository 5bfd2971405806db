/*
 * Wraps a CmsWidgetModel that may be null as a SimpleRecyclerViewItem, keeping the nullable model
 * type on data.
 */
package com.telnedex.evmerel.ui.home.item

import androidx.compose.runtime.internal.StabilityInferred
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem

@StabilityInferred(parameters = 0)
class ItemHomeSpecialCollection(data: CmsWidgetModel?) : SimpleRecyclerViewItem<CmsWidgetModel?>() {
    override var data: CmsWidgetModel? = data
    /**
     * Code 17, which no other item class here uses; readers of data must handle null.
     */
    override var type: Int = 17
}
