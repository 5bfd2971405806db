/*
 * Immutable data for one product listing card. Identity, name, description, price, merchant and
 * delivery flags must be given, while images, badges, rating, campaign and count texts default to
 * null.
 */
package com.evmerel.local_components.cards.product.listing

/**
 * As a data class, equality and copy go by every field. thirdBadge is plain text unlike the other
 * badges, and the fomo counts are held as ready-made strings.
 */
data class ProductItem(
    val productId: String,
    val image: String? = null,
    val images: List<String>? = null,
    val firstBadge: ProductItemBadge? = null,
    val secondBadge: ProductItemBadge? = null,
    val thirdBadge: String? = null,
    val barAnimationText: String? = null,
    val productName: String,
    val productDescription: String,
    val rate: ProductItemRate? = null,
    val price: ProductItemPrice,
    val freeCargo: Boolean,
    val fastDelivery: Boolean,
    val firstCampaignBadge: ProductItemBadge? = null,
    val lastCampaignBadge: ProductItemBadge? = null,
    val isFav: Boolean = false,
    val merchant: ProductItemMerchant,
    val fomoFavoriteCount: String? = null,
    val fomoActiveCartsCount: String? = null,
    val fomoPurchaseCount: String? = null
)
