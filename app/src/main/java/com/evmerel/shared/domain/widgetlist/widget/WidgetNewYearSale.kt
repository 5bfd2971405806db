/*
 * Wraps one required sale item as a WIDGET_TYPE_25 widget.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetNewYearSale(
    val widgetNewYearSaleItem: WidgetNewYearSaleItem,
    val widgetAnalyticsName: String?
) : Widget(
    WidgetTypes.WIDGET_TYPE_25.type
) {
    /**
     * Reads the item's url, so it is null when that url is.
     */
    val redirectUrl: RedirectType? get() = widgetNewYearSaleItem.url
}
