package com.evmerel.local_components.cards.product.favorite.model

/**
 * A favourite product as its card shows it: code (product id), image, brand name and description,
 * a badge text, size/colour, price, stock state and the price drop since it was added.
 */
data class FavoriteProductModel(
    val code: String,
    val image: String,
    val name: String,
    val description: String,
    val brand: String? = null,
    val squareBadgeText: String? = null,
    val variant: FavoriteProductVariant? = null,
    val price: FavoriteProductPrice? = null,
    val isCargoWinning: Boolean = false,
    val outOfStock: Boolean = false,
    val isRunningOut: Boolean = false,
    val freeCargoAmountText: String? = null,
    val addedPrice: String? = null,
    val stockQuantity: Int? = null,
    val stockCode: String? = null,
    val isRequested: Boolean = false,
)

/** The size and colour of a favourite. */
data class FavoriteProductVariant(val size: String? = null, val color: String? = null)

/** A favourite's price: the price shown, whether it is a campaign price, the discount and the struck price. */
data class FavoriteProductPrice(
    val price: String? = null,
    val hasCampaign: Boolean = false,
    val discount: String? = null,
    val strikePrice: String? = null,
)

/** The banners a favourite card rotates through under its image. */
enum class BottomInfo {
    OUT_OF_STOCK,
    RUNNING_OUT,
    LAST_ITEMS,
    ADDED_PRICE
}
