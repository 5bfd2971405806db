/*
 * Describes a collection widget with its items, media and redirect, passing WIDGET_TYPE_5's type
 * to the Widget constructor.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetCollections(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val image: String?,
    val items: List<WidgetCollectionsItem>,
    val widgetAnalyticsName: String?,
    val backgroundColor: String? = null,
    val parentRedirectType: RedirectType?,
    val videoCoverImage: String?,
    val videoUrl: String?
) : Widget(WidgetTypes.WIDGET_TYPE_5.type) {
    /**
     * Reads parentRedirectType on every access, so both always return the same value.
     */
    val collectionSeeAllUrl: RedirectType? get() = parentRedirectType
}
