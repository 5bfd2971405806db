package com.evmerel.local_components.price

import androidx.compose.runtime.Composable
import com.evmerel.local_components.price.items.PriceAlign

/**
 * The four entry points share one parameter list and differ only in the PriceCardSizes value
 * passed on, so a new option must be added to all four. Only amount is required.
 */
object Prices {
    /**
     * align defaults to PriceAlign.LEFT but also accepts null, which is passed to PriceCard
     * unchanged. PriceCardModel arguments are positional, so their order must follow its
     * constructor.
     */
    @Composable
    fun PriceCardLarge(
        prefix: String? = null,
        suffix: String? = null,
        highlighted: Boolean = false,
        compact: Boolean = false,
        bold: Boolean = false,
        align: PriceAlign? = PriceAlign.LEFT,
        amount: String,
        offer: BestOffer? = null,
    ) = PriceCard(
        PriceCardModel(amount, suffix, prefix, highlighted, bold, bestOffer = offer),
        PriceCardSizes.LARGE,
        compact,
        align ?: PriceAlign.LEFT
    )

    @Composable
    fun PriceCardMedium(
        prefix: String? = null,
        suffix: String? = null,
        highlighted: Boolean = false,
        compact: Boolean = false,
        bold: Boolean = false,
        align: PriceAlign? = PriceAlign.LEFT,
        amount: String,
        offer: BestOffer? = null,
    ) = PriceCard(
        PriceCardModel(amount, suffix, prefix, highlighted, bold, bestOffer = offer),
        PriceCardSizes.MEDIUM,
        compact,
        align ?: PriceAlign.LEFT
    )

    @Composable
    fun PriceCardSmall(
        prefix: String? = null,
        suffix: String? = null,
        highlighted: Boolean = false,
        compact: Boolean = false,
        bold: Boolean = false,
        align: PriceAlign? = PriceAlign.LEFT,
        amount: String,
        offer: BestOffer? = null,
    ) = PriceCard(
        PriceCardModel(amount, suffix, prefix, highlighted, bold, bestOffer = offer),
        PriceCardSizes.SMALL,
        compact,
        align ?: PriceAlign.LEFT
    )

    @Composable
    fun PriceCardXSmall(
        prefix: String? = null,
        suffix: String? = null,
        highlighted: Boolean = false,
        compact: Boolean = false,
        bold: Boolean = false,
        align: PriceAlign? = PriceAlign.LEFT,
        amount: String,
        offer: BestOffer? = null,
    ) = PriceCard(
        PriceCardModel(amount, suffix, prefix, highlighted, bold, bestOffer = offer),
        PriceCardSizes.XSMALL,
        compact,
        align ?: PriceAlign.LEFT
    )

    /**
     * A product's price in XSMALL: price, the struck price and discount before it, the campaign
     * look, hasEarlyStock as its best offer, and isHopi kept as the model's app price.
     */
    @Composable
    fun PriceCardXSmall(
        discount: String?,
        strikePrice: String?,
        hasCampaign: Boolean,
        isHopi: Boolean,
        hasEarlyStock: BestOffer?,
        price: String,
    ) = PriceCard(
        PriceCardModel(price, strikePrice, discount, hasCampaign, bestOffer = hasEarlyStock, isAppPrice = isHopi),
        PriceCardSizes.XSMALL
    )
}
