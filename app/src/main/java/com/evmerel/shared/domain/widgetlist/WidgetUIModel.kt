/*
 * Carries the widget list for display with paging information: the total count and whether more
 * widgets remain.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.widgetlist.widget.Widget

data class WidgetUIModel(
    val widgetList: List<Widget>? = listOf(),
    val totalWidgetCount: Int? = null,
    val hasMoreWidgets: Boolean = false,
    val hasWidgetType2: Boolean = false,
) : EvmerelModel()
