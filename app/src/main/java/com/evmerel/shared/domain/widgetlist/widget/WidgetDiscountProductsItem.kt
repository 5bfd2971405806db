/*
 * Holds one discount entry's image URL, text and redirect, all nullable.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetDiscountProductsItem(
    val imageUrl: String?,
    val text: String?,
    val childRedirectType: RedirectType?,
) : WidgetItem()
