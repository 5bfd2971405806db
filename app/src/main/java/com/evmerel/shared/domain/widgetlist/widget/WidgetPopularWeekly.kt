/*
 * Holds a titled weekly product list with its redirect and analytics name under WIDGET_TYPE_13;
 * only isUrlEmpty is required and non-null.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetPopularWeekly(
    val title: String?,
    val subtitle: String?,
    val products: List<WidgetPopularWeeklyItem>?,
    val redirectUrl: RedirectType?,
    val widgetAnalyticsName: String?,
    val isUrlEmpty: Boolean
) : Widget(type = WidgetTypes.WIDGET_TYPE_13.type)
