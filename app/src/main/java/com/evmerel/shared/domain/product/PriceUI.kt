/*
 * Holds a product's price as strings; only price and hasCampaign have no default.
 */
package com.evmerel.shared.domain.product

data class PriceUI(
    val strikePrice: String? = null,
    val hasCampaign: Boolean,
    val discount: String? = null,
    val price: String,
    val bestOffer: BestOfferUI? = null
)
