/*
 * One gift card entry: texts, an image, its own redirect and an analytics name.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetGiftCardItem(
    val title: String?,
    val subTitle: String?,
    val image: String?,
    val url: RedirectType?,
    val itemAnalyticsName: String?
) : WidgetItem()
