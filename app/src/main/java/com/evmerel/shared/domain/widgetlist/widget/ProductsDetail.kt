/*
 * Holds the same fields as Products except url, and does not extend WidgetItem, so it cannot stand
 * in for a widget item.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class ProductsDetail (
    val productId: String?,
    val image: String?,
    val name: String?,
    val detail: String?,
    val seoFriendlyURl: String?,
    val isFavorite :Boolean?,
    val discount: String?,
    val itemAnalyticsName: String?,
    val strikeThroughPrice: String?,
    val actualPrice: String?,
    val campaignPrice: String?,
    val discountRate: Int?
)
