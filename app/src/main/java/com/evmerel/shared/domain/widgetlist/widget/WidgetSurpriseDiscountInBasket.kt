package com.evmerel.shared.domain.widgetlist.widget

/**
 * The surprise-discount card with its buttons, type code 6; buttonUrl is the card's own redirect.
 */
data class WidgetSurpriseDiscountInBasket(
    val title: String?,
    val subtitle: String?,
    val buttonBorderColor: String?,
    val imageUrl: String?,
    val buttonUrl: RedirectType?,
    val widgetAnalyticsName: String?,
    val buttonItems: List<WidgetSurpriseDiscountInBasketButtonItem?>?
) : Widget(WidgetTypes.WIDGET_TYPE_6.type) {
    val subTitle: String? get() = subtitle
    val borderColor: String? get() = buttonBorderColor
    val items: List<WidgetSurpriseDiscountInBasketButtonItem?>? get() = buttonItems
    val redirectType: RedirectType? get() = buttonUrl
}
