/*
 * Turns batches of visible lazy-list items into WidgetViewed actions. Each item's list index picks
 * a widget from uiState.allWidgetList. The caller owns the loggedItems set and shares it through
 * WidgetViewedFlow, so reports stay unique across emissions as well as within one batch.
 */
package com.evmerel.shared.feature.widgetlist

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.domain.widgetlist.widget.Widget
import kotlinx.coroutines.flow.FlowCollector

// Reports each visible widget once; already reported widgets are kept in loggedItems.
internal class WidgetViewedCollector(
    private val collector: FlowCollector<Void>,
    private val uiState: WidgetLayoutState,
    private val loggedItems: MutableSet<Widget?>,
    private val onAction: (WidgetLayoutAction) -> Unit,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        value.forEach {
            val index = it.index
            // List positions line up with allWidgetList indexes, so positions at or past its size
            // are skipped.
            if (index < uiState.allWidgetList?.size.getSafe()) {
                val item = uiState.allWidgetList?.getOrNull(index)
                // The check uses Widget equality, so two equal widgets at different positions are
                // reported only once.
                if (item !in loggedItems) {
                    if (index < uiState.allWidgetList?.size.getSafeZero()) {
                        // widgetOrder is the list position as text, so index 3 gives "3". A null
                        // item gives the type "null".
                        onAction(
                            WidgetLayoutAction.WidgetViewed(
                                widgetTitle = item?.viewEventParams?.widgetTitle.getSafe(),
                                cmsWidgetName = item?.viewEventParams?.cmsWidgetName.getSafe(),
                                widgetOrder = index.toString(),
                                widgetType = item?.type.toString(),
                                widgetItemOrder = item?.viewEventParams?.widgetItemOrder.getSafe(),
                                widgetItemName = item?.viewEventParams?.widgetItemName.getSafe()
                            )
                        )
                        // The widget is recorded only after its action is sent, so a later
                        // emission that shows the same widget skips it.
                        loggedItems.add(item)
                    }
                }
            }
        }
    }
}
