/*
 * Type-7 campaign widget: texts, redirect, product list and analytics name.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetCampaignProduct(
    val title: String?,
    val subtitle: String?,
    val redirectUrl: RedirectType?,
    val products: List<WidgetCampaignProductItem>?,
    val widgetAnalyticsName: String?
) : Widget(type = WidgetTypes.WIDGET_TYPE_7.type) {
    /**
     * Alias that returns redirectUrl on every read.
     */
    val buttonUrl: RedirectType? get() = redirectUrl
}
