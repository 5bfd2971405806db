/*
 * Holds one item's redirect target, background image and analytics name; the external-link flag
 * defaults to false but may still be null.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetNewYearSaleItem(
    val url: RedirectType?,
    val mobileBackgroundImage: String?,
    val itemAnalyticsName: String?,
    val isUrlIsExternal: Boolean? = false
) : WidgetItem()
