/*
 * Listing card price held as text: price and hasCampaign are required, while strikePrice, discount
 * and bestOffer default to null.
 */
package com.evmerel.local_components.cards.product.listing

import com.evmerel.local_components.price.BestOffer

data class ProductItemPrice(
    val strikePrice: String? = null,
    val hasCampaign: Boolean,
    val discount: String? = null,
    val price: String,
    val bestOffer: BestOffer? = null
)
