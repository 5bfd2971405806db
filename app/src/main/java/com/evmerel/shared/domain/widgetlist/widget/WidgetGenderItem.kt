package com.evmerel.shared.domain.widgetlist.widget

/**
 * One gender entry: its picture and label; the redirect is set after construction.
 */
data class WidgetGenderItem(
    val image: String?,
    val name: String?,
    val itemAnalyticsName: String?
) : WidgetItem() {
    val imageUrl: String? get() = image
    val text: String? get() = name
}
