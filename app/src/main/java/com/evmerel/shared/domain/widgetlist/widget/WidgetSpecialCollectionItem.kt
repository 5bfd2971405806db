package com.evmerel.shared.domain.widgetlist.widget

/**
 * One collection card; the redirect is set after construction.
 */
data class WidgetSpecialCollectionItem(
    val image: String?,
    val text: String?,
    val itemAnalyticsName: String?,
    val urlIsExternal: Boolean?
) : WidgetItem() {
    val imageUrl: String? get() = image
}
