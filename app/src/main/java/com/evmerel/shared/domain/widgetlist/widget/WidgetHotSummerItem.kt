/*
 * Represents one WidgetHotSummer tile. Its url is kept apart from the inherited redirectType,
 * which stays None unless it is assigned.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetHotSummerItem(
    val title: String?,
    val image: String?,
    val url: RedirectType?,
    val itemAnalyticsName: String?,
): WidgetItem()
