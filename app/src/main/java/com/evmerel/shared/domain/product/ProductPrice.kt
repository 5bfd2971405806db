package com.evmerel.shared.domain.product

import com.evmerel.core.ext.getSafe
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse

/**
 * The price block of a product card from the backend's formatted amounts: a positive discount rate
 * with an original price shows the strike-through price and "%rate"; a campaign price, when there
 * is one, is the price shown.
 */
fun getPrice(
    originalPrice: String? = null,
    sellingPrice: String? = null,
    priceWithoutCampaign: String? = null,
    discountPercentage: Int? = null,
): PriceUI {
    val hasDiscount = discountPercentage.getSafe() > 0 && !originalPrice.isNullOrBlank()
    val hasCampaign = !priceWithoutCampaign.isNullOrBlank()
    return PriceUI(
        strikePrice = if (hasDiscount) originalPrice else null,
        hasCampaign = hasCampaign,
        discount = if (hasDiscount) "%$discountPercentage" else null,
        price = (if (hasCampaign) priceWithoutCampaign else sellingPrice).orEmpty(),
    )
}

/** getPrice with the campaign's best offer (its price and explanation) attached. */
fun getPriceWithBestOffer(
    originalPrice: String?,
    sellingPrice: String?,
    priceWithoutCampaign: String?,
    discountPercentage: Int?,
    bestOfferPrice: String?,
    bestOfferDescription: String?,
): PriceUI = getPrice(originalPrice, sellingPrice, priceWithoutCampaign, discountPercentage).copy(
    bestOffer = BestOfferUI(
        price = bestOfferPrice,
        actualPrice = sellingPrice,
        discountDescription = bestOfferDescription,
    )
)

/** The product detail's price block. */
fun getBestOfferPrice(response: ProductDetailResponse?): PriceUI = response.getNoBestOfferPriceWithFavorite()

/** The price block of a product detail answer, without a best offer. */
fun ProductDetailResponse?.getNoBestOfferPriceWithFavorite(): PriceUI = getPrice(
    originalPrice = this?.strikeThroughPriceToShowOnScreenFormatted,
    sellingPrice = this?.actualPriceToShowOnScreenFormatted,
    priceWithoutCampaign = this?.campaignPriceFormatted,
    discountPercentage = this?.discountRate,
)
