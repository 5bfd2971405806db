package com.evmerel.shared.domain.widgetlist.widget

/**
 * One big picture (the parent) with up to two side pictures, type code 11.
 */
data class WidgetTripleTrouble(
    val title: String?,
    val subtitle: String?,
    val image: String?,
    val buttonUrl: RedirectType?,
    val items: List<WidgetTripleTroubleItem>?,
    val widgetAnalyticsName: String?,
    val bigItemAnalyticsName: String?
) : Widget(WidgetTypes.WIDGET_TYPE_11.type) {
    val description: String? get() = subtitle
    val parentImage: String? get() = image
    val parentUrl: RedirectType? get() = buttonUrl
    val redirectUrl: RedirectType? get() = parentUrl
    val itemAnalyticsName: String? get() = bigItemAnalyticsName
}
