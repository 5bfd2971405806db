/*
 * Groups a nullable Pin list with marque, button text and analytics name under the type value of
 * WIDGET_TYPE_3.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetPins(
    val marque: String?,
    val items: List<Pin>?,
    val buttonText: String?,
    val widgetAnalyticsName: String?
) : Widget(type = WidgetTypes.WIDGET_TYPE_3.type)
