package com.evmerel.shared.domain.widgetlist.widget

/**
 * The gender (women / men / kids) entry row, type code 9.
 */
data class WidgetGender(
    val items: List<WidgetGenderItem?>?,
    val widgetAnalyticsName: String?
) : Widget(WidgetTypes.WIDGET_TYPE_9.type)
