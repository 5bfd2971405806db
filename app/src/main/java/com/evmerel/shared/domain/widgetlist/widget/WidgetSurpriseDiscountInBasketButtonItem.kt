package com.evmerel.shared.domain.widgetlist.widget

/**
 * One button of the surprise-discount card; the redirect is set after construction.
 */
data class WidgetSurpriseDiscountInBasketButtonItem(
    val text: String?,
    val urlIsExternal: Boolean?
) : WidgetItem()
