/*
 * Bundles a titled list of seasonal category items into a Widget whose type is always
 * WIDGET_TYPE_8.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetSesionalProducts(
    val title:String?,
    val subtitle:String?,
    val items: List<WidgetSeasonalItem>?,
    val widgetAnalyticsName: String?
) : Widget(type = WidgetTypes.WIDGET_TYPE_8.type)
