/*
 * Carries a widget's texts, count, category id and nullable product entries, typed as
 * WIDGET_TYPE_10.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetNewArrivals(
    val title: String?,
    val description: String?,
    val subText: String?,
    val count: Int?,
    val url: RedirectType?,
    val products: List<WidgetNewArrivalsItem?>?,
    val categoryId: Int?,
    val widgetAnalyticsName: String?
) : Widget(
    WidgetTypes.WIDGET_TYPE_10.type
) {
    /**
     * Alias for url, so both names read the same redirect.
     */
    val buttonUrl: RedirectType? get() = url
}
