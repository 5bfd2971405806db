package com.evmerel.shared.domain.widgetlist.widget

/**
 * One banner of the vertical list; url is kept as text beside its redirect.
 */
data class WidgetVerticalBannersItem(
    val title: String,
    val description: String,
    val image: String,
    val url: String
) : WidgetItem()
