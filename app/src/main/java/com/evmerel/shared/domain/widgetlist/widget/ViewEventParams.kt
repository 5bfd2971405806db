/*
 * Holds the parameters a widget view event carries, each defaulting to an empty string, and
 * re-exposes five of them through getters under other names without changing them.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * What a widget reports when it is viewed.
 */
data class ViewEventParams(
    val title: String = "",
    val widgetAnalyticsName: String = "",
    val widgetType: String = "",
    val widgetPosition: String = "",
    val widgetContent: String = "",
    val widgetHeader: String = "",
    val additionalUrl: String = ""
) {
    val widgetTitle: String get() = title
    val cmsWidgetName: String get() = widgetAnalyticsName
    val widgetItemOrder: String get() = widgetPosition
    val widgetItemName: String get() = widgetContent
    val url: String get() = additionalUrl
}
