/*
 * Product data for listings, where prices arrive already formatted as strings and every field
 * except isFavButtonVisible is nullable.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Product(
    val id: String?,
    val barcode: String?,
    val merchantName: String?,
    val name: String?,
    val detail: String?,
    val discountRate: String?,
    val isCampaign: Boolean?,
    val firstProductImageUrl: String?,
    val productDescription: String?,
    val isFavButtonVisible: Boolean = false,
    val actualPriceToShowOnScreenFormatted: String?,
    val strikeThroughPriceToShowOnScreenFormatted: String?,
    val rating: Float?,
    val hasCommentPhoto: Boolean?,
    val reviewCount: Int?
)
