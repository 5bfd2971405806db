package com.evmerel.local_components.price

import androidx.compose.ui.text.TextStyle
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * What PriceCard shows: the price, the struck-through former price and the discount rate, whether
 * it is a campaign price, and an optional better offer (a basket price). priceDeleted and
 * campaignRatio are the former price and the rate under the names the product mappers use; they
 * are the defaults of strikeAmount and discountRate.
 */
data class PriceCardModel(
    val price: String? = null,
    val priceDeleted: String? = null,
    val campaignRatio: String? = null,
    val isCampaign: Boolean = false,
    val isStrikePriceTop: Boolean = false,
    val strikeAmount: String? = priceDeleted,
    val discountRate: String? = campaignRatio,
    val bestOffer: BestOffer? = null,
    val isAppPrice: Boolean = false,
) {
    /** A price given as the sale price and the original (struck) price. */
    constructor(salePrice: String?, originalPrice: String?) : this(price = salePrice, priceDeleted = originalPrice)
}

/** A better price the product gets in the basket: the price before it, its text and the price. */
data class BestOffer(
    val topPrice: String? = null,
    val discountDescription: String? = null,
    val price: String? = null,
)

/** Text sizes of PriceCard's price, former price, discount badge and basket price. */
enum class PriceCardSizes(
    val amountSize: TextStyle,
    val strikeSize: TextStyle,
    val discountSize: TextStyle,
    val basketSize: TextStyle,
) {
    XSMALL(EvmerelTypography.h8, EvmerelTypography.p10, EvmerelTypography.p10, EvmerelTypography.p10),
    SMALL(EvmerelTypography.h7, EvmerelTypography.p12, EvmerelTypography.p10, EvmerelTypography.p12),
    MEDIUM(EvmerelTypography.h6, EvmerelTypography.p12, EvmerelTypography.p12, EvmerelTypography.p12),
    LARGE(EvmerelTypography.h5, EvmerelTypography.p14, EvmerelTypography.p12, EvmerelTypography.p14),
}
