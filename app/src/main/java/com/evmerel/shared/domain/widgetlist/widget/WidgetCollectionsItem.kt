/*
 * Describes one product card as nullable values: texts, flags, three price strings, a discount
 * rate and a redirect target.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * As a data class, two items with equal fields compare equal.
 */
data class WidgetCollectionsItem(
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
    val strikeThroughPrice: String?,
    val actualPrice: String?,
    val campaignPrice: String?,
    val discountRate: Int?,
    val childRedirectType: RedirectType?,
) : WidgetItem()
