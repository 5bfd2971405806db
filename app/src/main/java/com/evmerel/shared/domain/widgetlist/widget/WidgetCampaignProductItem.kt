/*
 * Carries one campaign product's display data as a WidgetItem; every field is nullable, so readers
 * must handle absent values.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * Prices are held as strings, and only discountRate is numeric.
 */
data class WidgetCampaignProductItem(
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
    val discountRate: Int?
) : WidgetItem()
