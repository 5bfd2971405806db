package com.evmerel.shared.domain.widgetlist.widget

/**
 * One product of a gift-products widget (type 60), as the gift survey's listing answers it.
 */
data class BestSellerWidgetData(
    val item: WidgetPortraitItem?
)
