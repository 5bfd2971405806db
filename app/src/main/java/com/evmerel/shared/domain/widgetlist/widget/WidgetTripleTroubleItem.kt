package com.evmerel.shared.domain.widgetlist.widget

/**
 * A side picture of the triple widget; buttonText holds where it leads.
 */
data class WidgetTripleTroubleItem(
    val image: String?,
    val subtitle: String?,
    val itemAnalyticsName: String?,
    val buttonText: RedirectType?
) {
    val imageUrl: String? get() = image
    val description: String? get() = subtitle
    val redirectType: RedirectType? get() = buttonText
    val redirectUrl: RedirectType? get() = buttonText
}
