/*
 * Holds one gift-products widget: header and animated texts, a button, a redirect target and a
 * list of best-seller items, tagged as widget type 60.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetGiftProducts(
    val animatedText: String? = null,
    val animatedTextBgColor: String? = "#fafafa",
    val title: String,
    val url: RedirectType,
    val subTitle: String,
    val buttonText: String,
    var items: List<BestSellerWidgetData>?,
    val widgetAnalyticsName: String?,
    val giftResult: String? = null,
): Widget(WidgetTypes.WIDGET_TYPE_60.type)
