package com.evmerel.shared.domain.widgetlist.widget

/**
 * One slide of the hero banner; its redirect is set after construction.
 */
data class HeroBannerItem(
    val image: String?,
    val itemAnalyticsName: String?,
    val title: String?,
    val urlIsExternal: Boolean?
) : WidgetItem() {
    val imageUrl: String? get() = image
}
