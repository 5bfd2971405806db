/*
 * Carries a nullable list of hero banner items and an analytics name, tagged as widget type 1.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetHeroBanner(
    val items: List<HeroBannerItem>?,
    val widgetAnalyticsName: String?,
): Widget(WidgetTypes.WIDGET_TYPE_1.type)
