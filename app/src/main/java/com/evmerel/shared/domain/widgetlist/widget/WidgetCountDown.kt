/*
 * Carries a countdown's texts, end-time string, colour and redirect under the WIDGET_TYPE_23 type
 * value.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetCountDown(
    val title: String?,
    val subtitle: String?,
    val endedAt: String?,
    val url: RedirectType?,
    val backgroundColor: String?,
    val widgetAnalyticsName: String?,
) : Widget(WidgetTypes.WIDGET_TYPE_23.type)
