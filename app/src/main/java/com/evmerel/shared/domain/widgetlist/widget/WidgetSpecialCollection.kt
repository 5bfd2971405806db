package com.evmerel.shared.domain.widgetlist.widget

/**
 * The special collections row, type code 17; buttonUrl is where "see all" leads.
 */
data class WidgetSpecialCollection(
    val title: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val items: List<WidgetSpecialCollectionItem>?,
    val widgetAnalyticsName: String?,
    val buttonUrl: RedirectType?
) : Widget(WidgetTypes.WIDGET_TYPE_17.type) {
    val collectionSeeAllUrl: RedirectType? get() = buttonUrl
}
