package com.evmerel.shared.domain.widgetlist.widget

/**
 * One brand of the special brands row; the redirect is set after construction.
 */
data class WidgetSpecialBransItem(
    val name: String?,
    val logo: String?,
    val cover: String?,
    val seoFriendlyURl: String?,
    val code: String?,
    val itemAnalyticsName: String?
) : WidgetItem()
