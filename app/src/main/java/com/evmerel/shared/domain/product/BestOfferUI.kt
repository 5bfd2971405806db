package com.evmerel.shared.domain.product

/**
 * The best campaign offer of a product: its price and the text that explains it.
 */
data class BestOfferUI(
    val price: String? = null,
    val actualPrice: String? = null,
    val title: String? = null,
    val discountDescription: String? = null
)
