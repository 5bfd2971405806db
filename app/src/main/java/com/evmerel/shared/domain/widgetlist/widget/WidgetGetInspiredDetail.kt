package com.evmerel.shared.domain.widgetlist.widget

/**
 * The inspiration widget as the detail page reads it (passed to it as JSON); items keep the
 * source positions, so an entry may be null.
 */
data class WidgetGetInspiredDetail(
    val title: String?,
    val subTitle: String?,
    val items: List<WidgetGetInspiredItemDetail?>?,
    val widgetAnalyticsName: String?
)
