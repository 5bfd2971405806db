package com.evmerel.local_components.cmswidget.widget17

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant

/**
 * A bought-together widget: the price of the two together, what the pair saves, the total, the
 * main product and the product offered with it.
 */
data class CMSWidget17Item(
    val purchaseBothAmount: String,
    val earningAmount: String,
    val totalAmount: String,
    val productItem: ProductItem,
    val bothProduct: BothProduct,
)

/** The product offered with the main one: its id, image and seller. */
data class BothProduct(
    val id: String,
    val bothProductImg: String,
    val merchant: ProductItemMerchant,
)
