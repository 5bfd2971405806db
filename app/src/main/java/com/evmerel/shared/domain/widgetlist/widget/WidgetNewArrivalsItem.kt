/*
 * Holds one product entry's display, price and favourite fields, all nullable, as a WidgetItem.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * Prices stay as preformatted strings while discountRate is an Int, so no price arithmetic happens
 * here.
 */
data class WidgetNewArrivalsItem(
    val productId: String?,
    val image: String?,
    val name: String?,
    val detail: String?,
    val url: RedirectType?,
    val seoFriendlyURl: String?,
    val isFavorite: Boolean?,
    val discount: String?,
    val itemAnalyticsName: String?,
    val strikeThroughPrice: String?,
    val actualPrice: String?,
    val campaignPrice: String?,
    val discountRate: Int?
) : WidgetItem()
