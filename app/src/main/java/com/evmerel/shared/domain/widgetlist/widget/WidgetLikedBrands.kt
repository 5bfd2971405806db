/*
 * Holds a widget's title, nullable brand list, colour and redirect, typed as WIDGET_TYPE_2.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetLikedBrands(
    val title: String?,
    val items: List<LikedBrand?>?,
    val backgroundColor: String? = null,
    val widgetAnalyticsName: String?,
    val redirectType: RedirectType?
) : Widget(
    WidgetTypes.WIDGET_TYPE_2.type
) {
    /**
     * Returns redirectType itself, so both names always read the same value.
     */
    val buttonUrl: RedirectType? get() = redirectType
}
