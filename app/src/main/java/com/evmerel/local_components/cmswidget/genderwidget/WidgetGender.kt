/*
 * Holds a gender widget's item list and analytics name; either may be null.
 */
package com.evmerel.local_components.cmswidget.genderwidget

data class WidgetGender(
    val items: List<WidgetGenderItem>?,
    val widgetAnalyticsName: String?
)
