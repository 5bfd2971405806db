/*
 * Adapts a flow of visible-item lists into a Flow<Void>. Collecting it runs the source through a
 * WidgetViewedCollector, which does its work by sending WidgetViewed actions.
 */
package com.evmerel.shared.feature.widgetlist

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.evmerel.shared.domain.widgetlist.widget.Widget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetViewedFlow(
    private val source: Flow<List<LazyListItemInfo>>,
    private val uiState: WidgetLayoutState,
    private val loggedItems: MutableSet<Widget?>,
    private val onAction: (WidgetLayoutAction) -> Unit,
) : Flow<Void> {
    override suspend fun collect(collector: FlowCollector<Void>) {
        // This suspends until the source completes. The downstream collector gets no values, since
        // WidgetViewedCollector never emits to it.
        source.collect(
            WidgetViewedCollector(
                collector = collector,
                uiState = uiState,
                loggedItems = loggedItems,
                onAction = onAction
            )
        )
    }
}
