/*
 * Builds sample order products for the card previews; each entry after the first copies
 * basicProduct and changes only the fields of one card state.
 */
package com.evmerel.local_components.cards.product.order

/** Sample order products for the card previews, one per state the card draws. */
object PreviewProductData {
    val basicProduct = OrderProductItem(
        productId = 1,
        imageUrl = null,
        brand = "Evmerel",
        description = "Evmerel Kadın Triko Kazak",
        merchantName = "Evmerel",
        variant = "M",
        actualPrice = "499,90 TL",
        strikePrice = null,
        discountRate = null,
        isCampaign = false,
    )
    val hasDiscount = basicProduct.copy(strikePrice = "699,90 TL", discountRate = "%28")
    val merchantRateableProduct = basicProduct.copy(isMerchantRateable = true)
    val productAndMerchantRating = basicProduct.copy(isRateable = true, isMerchantRateable = true)
    val giftProduct = basicProduct.copy(isGiftPackage = true)
    /**
     * merchantName is also null here, so the card draws its 14.dp spacer in place of the merchant
     * row.
     */
    val gvpProduct = basicProduct.copy(isGVP = true, merchantName = null)
}
