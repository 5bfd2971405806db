/*
 * Bundles what one product entry carries: identity, images, badges, price, rating, delivery flags
 * and merchant; most optional fields default to null.
 */
package com.evmerel.shared.domain.product

data class ProductItemUI(
    val productId: String,
    val image: String? = null,
    val images: List<String>? = null,
    val firstBadge: BadgeUI? = null,
    val secondBadge: BadgeUI? = null,
    val thirdBadge: String? = null,
    val barAnimationText: String? = null,
    val productName: String,
    val productDescription: String,
    val displayName: String? = "",
    val rate: RateUI? = null,
    val price: PriceUI,
    val freeCargo: Boolean,
    val fastDelivery: Boolean,
    var firstCampaignBadge: BadgeUI? = null,
    val lastCampaignBadge: BadgeUI? = null,
    val isFav: Boolean = false,
    val merchant: MerchantUI,
    val brand: String?,
    val fomoInfo: FomoInfo? = null
)
