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

    /**
     * The form order cards use: the price text with its struck former price and discount rate.
     * The price card shows no commission line, so showCommissionMessage changes nothing here.
     */
    @Composable
    fun PriceCardSmall(
        priceText: String,
        priceStrikethrough: String?,
        hasShowDiscountRate: String?,
        isCampaign: Boolean = false,
        showCommissionMessage: Boolean = false,
    ) = PriceCard(
        PriceCardModel(priceText, priceStrikethrough, hasShowDiscountRate, isCampaign),
        PriceCardSizes.SMALL,
    )

    /**
     * The form favourite cards use: the price, its struck former price and discount (a discount
     * badge text, when given, is shown instead). No campaign-target price is drawn here, so
     * isCampaignTarget changes nothing.
     */
    /**
     * The form basket rows use: the price paid and the former price given (callers give it only
     * for a discounted line); isDiscounted shows the discount rate beside the former price, and
     * isCampaign (where the basket card passes its strike-on-top flag) puts a former price without
     * a rate above the price. An unavailable product shows its price alone.
     */
    @Composable
    fun PriceCardSmall(
        actualPrice: String,
        fromPrice: String?,
        discountRate: String?,
        isDiscounted: Boolean,
        isUnavailable: Boolean = false,
        isCampaign: Boolean = false,
        textAlign: PriceAlign = PriceAlign.LEFT,
    ) = PriceCard(
        PriceCardModel(
            actualPrice,
            fromPrice.takeIf { !isUnavailable },
            discountRate.takeIf { isDiscounted && !isUnavailable },
            isStrikePriceTop = isCampaign,
        ),
        PriceCardSizes.SMALL,
        align = textAlign,
    )

    @Composable
    fun PriceCardXSmall(
        discountedPrice: String,
        strikePrice: String?,
        discount: String?,
        hasCampaign: Boolean = false,
        isCampaignTarget: Boolean = false,
        isStrikeTop: Boolean = false,
        discountBadge: String? = null,
    ) = PriceCard(
        PriceCardModel(discountedPrice, strikePrice, discountBadge ?: discount, hasCampaign, isStrikeTop),
        PriceCardSizes.XSMALL,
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

    /** PriceCardXSmall naming its parts discountRate, strikeThroughFinalPrice and finalPrice; the best offer shows only with showBestOffer. */
    @Composable
    fun PriceCardXSmall(
        discountRate: String?,
        strikeThroughFinalPrice: String?,
        showBestOffer: Boolean,
        finalPrice: String,
        bestOffer: BestOffer?,
    ) = PriceCard(
        PriceCardModel(finalPrice, strikeThroughFinalPrice, discountRate, bestOffer = bestOffer.takeIf { showBestOffer }),
        PriceCardSizes.XSMALL
    )
}
