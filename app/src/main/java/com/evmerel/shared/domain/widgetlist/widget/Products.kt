/*
 * A product entry that extends WidgetItem, so it can be used wherever a widget item is expected;
 * all fields are nullable, prices are kept as strings, and discountRate is an Int.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Products (
    val productId: String?,
    val image: String?,
    val name: String?,
    val detail: String?,
    val url: RedirectType?,
    val seoFriendlyURl: String?,
    val isFavorite :Boolean?,
    val discount: String?,
    val itemAnalyticsName: String?,
    val strikeThroughPrice: String?,
    val actualPrice: String?,
    val campaignPrice: String?,
    val discountRate: Int?
): WidgetItem()
