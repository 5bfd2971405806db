package com.evmerel.shared.domain.widgetlist.widget

/**
 * The "get inspired" widget, type code 15; buttonUrl is where its see-all button leads.
 */
data class WidgetGetInspired(
    val title: String?,
    val subTitle: String?,
    val items: List<WidgetGetInspiredItem?>?,
    val widgetAnalyticsName: String?,
    val buttonUrl: RedirectType?,
    val url: String?
) : Widget(WidgetTypes.WIDGET_TYPE_15.type)
