/*
 * Describes a promotional widget with header texts, item tiles, mobile and default background
 * images, a background color and one redirect, tagged as widget type 24.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetHotSummer(
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val items: List<WidgetHotSummerItem>?,
    val mobileBackgroundImage: String?,
    val backgroundImage: String?,
    val backgroundColor: String?,
    val url: RedirectType?,
    val widgetAnalyticsName: String?,
): Widget(WidgetTypes.WIDGET_TYPE_24.type) {
    /**
     * This getter reads url on every access, so the button always shares the widget's redirect.
     */
    val buttonUrl: RedirectType? get() = url
}
