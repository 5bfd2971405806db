package com.evmerel.shared.domain.widgetlist.widget

/**
 * A column of banners, type code 16.
 */
data class WidgetVerticalBanners(
    val widgetAnalyticsName: String?,
    val items: List<WidgetVerticalBannersItem?>?
) : Widget(WidgetTypes.WIDGET_TYPE_16.type)
