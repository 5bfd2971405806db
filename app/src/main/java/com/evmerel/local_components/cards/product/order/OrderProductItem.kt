package com.evmerel.local_components.cards.product.order

/**
 * A product of an order as its card shows it: image, brand and description, merchant, variant,
 * the price texts, the gift-package and gift-voucher (GVP) flags, and whether the product and its
 * merchant can still be rated.
 */
data class OrderProductItem(
    val productId: Int,
    val imageUrl: String?,
    val brand: String,
    val description: String,
    val merchantName: String?,
    val variant: String,
    val actualPrice: String,
    val strikePrice: String?,
    val discountRate: String?,
    val isCampaign: Boolean,
    val isGiftPackage: Boolean = false,
    val isGVP: Boolean = false,
    val isGvpClickable: Boolean = false,
    val isRateable: Boolean = false,
    val isMerchantRateable: Boolean = false,
)
