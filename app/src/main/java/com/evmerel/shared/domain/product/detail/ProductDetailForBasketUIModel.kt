/*
 * Holds one product's basket data: identifiers, color and size options with optional selections,
 * image URLs, names, each price both as a number and as a preformatted string, and campaign
 * entries.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.EvmerelModel

/**
 * As a data class, its equals, hashCode and copy use every constructor property; the list,
 * selection and flag properties have defaults and may be omitted.
 */
data class ProductDetailForBasketUIModel(
    val productID: Long,
    val merchantId: String,
    val categoryID: Int,
    val productColors: List<UIProductColor> = emptyList(),
    val productSizes: List<Size> = emptyList(),
    val selectedColor: Int? = null,
    val selectedSize: Int? = null,
    val productImageUrls: List<String> = emptyList(),
    val brandName: String,
    val displayName: String,
    val strikeThroughPriceToShowOnScreen: Double,
    val strikeThroughPriceToShowOnScreenFormatted: String,
    val discountRate: Int?,
    val campaignPrice: Double,
    val campaignPriceFormatted: String,
    val actualPriceToShowOnScreen: Double,
    val actualPriceToShowOnScreenFormatted: String,
    val isSingleChoice: Boolean,
    val hasSizeTable: Boolean = false,
    val isColorSizeUpdate: Boolean = false,
    val campaigns: List<CampaignsModel>,
): EvmerelModel()
