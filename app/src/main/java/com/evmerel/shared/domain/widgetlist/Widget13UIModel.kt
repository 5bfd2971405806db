/*
 * Pairs a widget position with a required popular weekly widget as a UI model.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly

data class Widget13UIModel(
    val index: Int,
    val widget: WidgetPopularWeekly
) : EvmerelModel()
