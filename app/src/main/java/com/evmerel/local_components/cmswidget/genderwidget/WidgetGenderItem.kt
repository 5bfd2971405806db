/*
 * Describes one gender widget entry; every field, including its index, may be null.
 */
package com.evmerel.local_components.cmswidget.genderwidget

data class WidgetGenderItem(
    val index: Int?,
    val imageUrl: String?,
    val text: String?,
    val itemAnalyticsName: String?
)
