package com.evmerel.local_components.cards.product.other

/**
 * Core product information displayed in product cards.
 *
 * @property index Product index
 * @property id Product identifier
 * @property variantId Product variant identifier
 * @property image Product image
 * @property title Product title
 * @property highlightedTitle Highlighted title text
 * @property price Price information including actual, strike, and discount amounts
 * @property rating Rating information, may be null
 */
data class FindProductInfo(
    val index: Int,
    val id: Long,
    val variantId: Long,
    val image: String,
    val title: String,
    val highlightedTitle: String,
    val price: FindProductPrice,
    val rating: FindProductRating?,
)
