package com.evmerel.product.domain.detail

import com.evmerel.shared.domain.product.PriceUI

/**
 * A product card of the detail page's recommendation rows (complete the look, similar products,
 * more of the brand, last visited). detail is the card's second text line; eventPrice is the plain
 * amount the click events report.
 */
data class CompleteLookItem(
    val productId: String,
    val image: String,
    val brand: String,
    val name: String,
    val detail: String = "",
    val price: PriceUI? = null,
    val merchantId: String? = null,
    val variantId: String? = null,
    val categoryHier: String? = null,
    val eventPrice: Double? = null,
    val isFav: Boolean = false,
    val isFromInsider: Boolean = false,
)
