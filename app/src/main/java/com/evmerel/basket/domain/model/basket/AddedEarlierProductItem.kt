/*
 * Carries one product's data for display: ids, names, image, color, size, barcode and several
 * prices, most paired with a preformatted string. Every field except merchantName is nullable, so
 * readers must handle each being absent.
 */
package com.evmerel.basket.domain.model.basket

/**
 * As a data class, its equality, hashCode and copy() cover all 26 constructor fields.
 */
data class AddedEarlierProductItem(
    val productID: Int?,
    val merchantID: Int?,
    val merchantName: String,
    val categoryID: Int?,
    val variantID: Int?,
    val displayName: String?,
    val productFirstImageUrl: String?,
    val firstPrice: Double?,
    val campaignPrice: Double?,
    val campaignPriceFormatted: String?,
    val discountRate: Double?,
    val color: String?,
    val size: String?,
    val seoFriendlyUrl: String?,
    val brandName: String?,
    val price1: Double?,
    val price2: Double?,
    val price3: Double?,
    val price4: Double?,
    val strikeThroughPriceToShowOnScreen: Double?,
    val strikeThroughPriceToShowOnScreenFormatted: String?,
    val actualPriceToShowOnScreen: Double?,
    val actualPriceToShowOnScreenFormatted: String?,
    val listPrice: Double?,
    val listPriceFormatted: String?,
    val barcode: String?
)
