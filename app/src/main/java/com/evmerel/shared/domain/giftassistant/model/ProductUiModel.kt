/*
 * Holds one product's display data as an immutable value; every property is nullable, so any
 * reader must handle a missing value for each field, including the prices, stock flag and nested
 * lists.
 */
package com.evmerel.shared.domain.giftassistant.model

/**
 * As a data class, equals, hashCode and copy cover every listed property, so two instances whose
 * nested lists hold equal elements compare equal.
 */
data class ProductUiModel(
    val id: Int?,
    val imageUrl: String?,
    val brandName: String?,
    val breadCrumb: String?,
    val categoryName: String?,
    val externalSystemCode: String?,
    val colorText: String?,
    val hasStock: Boolean?,
    val originalPrice: Double?,
    val currentPrice: Double?,
    val campaignPrice: Double?,
    val campaigns: List<CampaignUiModel>?,
    val badges: List<ProductBadgeUiModel>?,

    val colorVariants: List<ColorVariantUiModel>?,

    val displayName: String?,
    val barcode: String?,

    val isFreeCargo: Boolean?,
    val hasFastDelivery: Boolean?,
    val merchantId: String?,

    val merchantName: String?,
    val reviewCount: Int?,
    val hasCommentPhoto: Boolean?,
    val rating: Double?,
    val discountRate: Int?,
    val qsKey: String?
)
