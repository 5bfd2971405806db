/*
 * Gift card widget registered under WIDGET_TYPE_22, holding texts, a redirect and optional card
 * items; buttonUrl only returns url again.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetGiftCard(
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val url: RedirectType?,
    val items: List<WidgetGiftCardItem>?,
    val widgetAnalyticsName: String?,
) : Widget(WidgetTypes.WIDGET_TYPE_22.type) {
    val buttonUrl: RedirectType? get() = url
}
