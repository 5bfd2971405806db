/*
 * Holds one brand entry's image, title, background color, redirect target and analytics name, and
 * any of these may be null.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetPopularBrandsItem(
    val imageUrl: String?,
    val url: RedirectType?,
    val backgroundColor: String?,
    val title: String?,
    val widgetAnalyticsName: String?
) : WidgetItem()
