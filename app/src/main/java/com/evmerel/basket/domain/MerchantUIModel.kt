/*
 * Holds one merchant's part of the basket for display: its items, the free-cargo limit and
 * remaining amount as numbers and texts, and whether it can be gift-packed.
 */
package com.evmerel.basket.domain

/**
 * Every field is nullable and defaults to null, so callers may set any subset by name.
 */
data class MerchantUIModel(
    val merchantID: String? = null,
    val name: String? = null,
    val groupedItemList: List<BasketProductItemUIModel>? = null,
    val freeCargoRemainingPrice: Double? = null,
    val freeCargoRemainingPriceFormatted: String? = null,
    val freeCargoPriceLimit: Double? = null,
    val freeCargoPriceLimitFormatted: String? = null,
    val isGiftPackable: Boolean? = null
)
