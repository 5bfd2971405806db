/*
 * Holds one product entry for the popular-weekly widget as immutable data, and extends WidgetItem
 * so it can sit in lists typed by that base.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * Every field is nullable, prices arrive as strings, and discount is an Int.
 */
data class WidgetPopularWeeklyItem(
    val brand: String?,
    val productId: String?,
    val image: String?,
    val animationText: String?,
    val name: String?,
    val detail: String?,
    val isFav: Boolean?,
    val gift: Boolean?,
    val fastDelivery: Boolean?,
    val freeCargo: Boolean?,
    val isFavButtonVisible: Boolean?,
    val isShortDescription: Boolean?,
    val originalPrice: String?,
    val price: String?,
    val discount: Int?
) : WidgetItem()
