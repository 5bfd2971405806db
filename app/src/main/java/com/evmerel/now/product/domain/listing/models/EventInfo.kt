/*
 * Immutable data class holding one product's identity, category, price and attribute values; every
 * field is nullable, so any of them may be absent.
 */
package com.evmerel.now.product.domain.listing.models

data class EventInfo(
    val productId: Int?,
    val productName: String?,
    val brandName: String?,
    val categoryName: String?,
    val googleCategoryName: String?,
    val categoryId: Int?,
    val campaignPrice: Double?,
    val productType: String?,
    val discountRate: Int?,
    val genderValue: String?,
    val colorValue: String?,
    val externalSystemCode: String?,
    val strikeThroughPriceToShowOnScreen: String?
)
