/*
 * Models the special brands row: a title, brand items, an analytics name and two redirects, with
 * widget type 28.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * The special brands row, type code 28.
 */
data class WidgetSpecialBrands(
    val title: String?,
    val buttonText: RedirectType?,
    val buttonUrl: RedirectType?,
    val items: List<WidgetSpecialBransItem>?,
    val widgetAnalyticsName: String?
) : Widget(WidgetTypes.WIDGET_TYPE_28.type) {
    /**
     * The see-all target reads buttonUrl, not buttonText.
     */
    val seeAllCategoryId: RedirectType? get() = buttonUrl
}
