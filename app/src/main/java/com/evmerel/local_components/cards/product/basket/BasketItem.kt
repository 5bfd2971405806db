package com.evmerel.local_components.cards.product.basket

/**
 * One row of a basket card list: the product with its price, the merchant header shown above the
 * merchant's first row, and the campaigns applied to or open for the product. The swipe actions
 * and the row click are left out (null) where the list offers none.
 */
data class BasketItem(
    val productInfo: ProductInfo,
    val merchantInfo: Merchant? = null,
    val campaign: List<Campaign?>? = null,
    val isNow: Boolean = false,
    val isSuccessScreen: Boolean = false,
    val onItemClick: (() -> Unit)? = null,
    val onSwipeFavoriteClick: ((BasketItem) -> Unit)? = null,
    val onSwipeDeleteClick: ((BasketItem) -> Unit)? = null,
)

/** The merchant header: its name, the price still missing for free cargo, and its click. */
data class Merchant(
    val id: Long,
    val name: String,
    val remainingCargoPrice: String? = null,
    val onClickMerchant: (Long) -> Unit,
)

/** The prices of a basket row: former price and discount rate (when discounted) and the price paid. */
data class Price(
    val strikeAmount: String?,
    val discountRate: String?,
    val isCampaign: Boolean,
    val isStrikeTop: Boolean,
    val actualAmount: String,
)

/** A campaign line under a basket row; isApplied tells whether the product already gets it. */
data class Campaign(
    val title: String,
    val isApplied: Boolean,
    val onClickCampaign: ((Campaign) -> Unit)? = null,
)
