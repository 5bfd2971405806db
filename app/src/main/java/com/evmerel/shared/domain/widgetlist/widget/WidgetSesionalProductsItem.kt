/*
 * Holds one seasonal-tab product as nullable fields; the getters below only rename fields, so each
 * returns exactly the stored value, null included.
 */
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
) : WidgetItem() {
    val name: String? get() = brandName
    val detail: String? get() = productName
    /**
     * The discounted price is exposed as campaignPrice and the current price as actualPrice;
     * regularPrice becomes the strike-through price.
     */
    val campaignPrice: String? get() = discountPrice
    val actualPrice: String? get() = currentPrice
    val strikeThroughPrice: String? get() = regularPrice
    val gift: Boolean? get() = isGift
    val fastDelivery: Boolean? get() = isFastDelivery
    val freeCargo: Boolean? get() = isFreeCargo
}
