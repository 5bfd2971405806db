package com.evmerel.shared.domain.product.detail

/**
 * A campaign of a product as the basket's size and colour sheets show it; a campaign in use with a
 * best-offer description supplies the best offer.
 */
data class CampaignsModel(
    val isUsingCampaign: Boolean,
    val bestOfferDescription: String,
    val bestOfferPrice: String?,
)
