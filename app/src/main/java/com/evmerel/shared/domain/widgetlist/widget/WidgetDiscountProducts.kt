/*
 * Groups discount product entries with heading texts and a button label under WIDGET_TYPE_4.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetDiscountProducts(
    val title: String?,
    val description: String?,
    val animatedText: String?,
    val animatedBackgroundColor: String?,
    val buttonText: String?,
    val seeAllCategoryId: RedirectType?,
    val items: List<WidgetDiscountProductsItem>?,
    val widgetAnalyticsName: String?,
) : Widget(WidgetTypes.WIDGET_TYPE_4.type) {
    /**
     * Returns seeAllCategoryId unchanged, so the button always follows the see-all redirect.
     */
    val buttonUrl: RedirectType? get() = seeAllCategoryId
}
