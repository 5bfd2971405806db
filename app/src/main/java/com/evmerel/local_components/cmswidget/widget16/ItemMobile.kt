package com.evmerel.local_components.cmswidget.widget16

/**
 * One page of the vertical-banner widget: its texts, image, where a click leads and the name
 * analytics reports it under.
 */
data class ItemMobile(
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val widgetAnalyticsName: String,
)
