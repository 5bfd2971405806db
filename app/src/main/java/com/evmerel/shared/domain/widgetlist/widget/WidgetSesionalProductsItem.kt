package com.evmerel.shared.domain.widgetlist.widget

/**
 * A product of a seasonal-products tab; its redirect is set after construction.
 */
data class WidgetSesionalProductsItem(
    val productId: String?,
    val image: String?,
    val animationText: String?,
    val brandName: String?,
    val productName: String?,
    val isFav: Boolean?,
    val isGift: Boolean?,
    val isFastDelivery: Boolean?,
    val isFreeCargo: Boolean?,
    val isShortDescription: Boolean?,
    val currentPrice: String?,
    val discountPrice: String?,
    val discountRate: Int?,
    val regularPrice: String?,
    val isFavButtonVisible: Boolean?
) : WidgetItem()
