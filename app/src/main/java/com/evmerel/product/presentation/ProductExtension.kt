/*
 * Turns a shared product UI model into the listing card model, and pulls the first formatted price
 * amount out of free text. toProductItem copies most fields as they are and wraps badges, rating,
 * merchant and price in the card's own types. extractPrice works on any nullable string and does
 * not depend on the mapper.
 */
package com.evmerel.product.presentation

import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemBadge
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.local_components.cards.product.listing.ProductItemRate
import com.evmerel.local_components.price.BestOffer
import com.evmerel.shared.domain.product.ProductItemUI
import kotlin.text.Regex

fun ProductItemUI.toProductItem(): ProductItem {
    // A best offer reaches the card only when the actual price, the price and the discount
    // description are all non-blank. If any of them is null or blank, bestOffer stays null and the
    // card price has no offer.
    val bestOffer = price.bestOffer?.takeIf {
        !it.actualPrice.isNullOrBlank() && !it.price.isNullOrBlank() && !it.discountDescription.isNullOrBlank()
    }?.let { BestOffer(it.actualPrice.getSafe(), it.discountDescription, it.price) }

    // Nullable parts stay null on the card: missing badges or rating give null, and all three fomo
    // counts become null when fomoInfo is null. The merchant is always wrapped, and thirdBadge is
    // passed through without wrapping.
    return ProductItem(
        productId = productId,
        image = image,
        images = images,
        firstBadge = firstBadge?.let { ProductItemBadge(it.text) },
        secondBadge = secondBadge?.let { ProductItemBadge(it.text) },
        thirdBadge = thirdBadge,
        barAnimationText = barAnimationText,
        productName = productName,
        productDescription = productDescription,
        rate = rate?.let { ProductItemRate(it.value, it.count, it.hasPhoto) },
        price = ProductItemPrice(
            strikePrice = price.strikePrice,
            hasCampaign = price.hasCampaign,
            discount = price.discount,
            price = price.price,
            bestOffer = bestOffer
        ),
        freeCargo = freeCargo,
        fastDelivery = fastDelivery,
        firstCampaignBadge = firstCampaignBadge?.let { ProductItemBadge(it.text) },
        lastCampaignBadge = lastCampaignBadge?.let { ProductItemBadge(it.text) },
        isFav = isFav,
        merchant = ProductItemMerchant(merchant.merchantId, merchant.merchantName),
        fomoFavoriteCount = fomoInfo?.favCount,
        fomoActiveCartsCount = fomoInfo?.cartCount,
        fomoPurchaseCount = fomoInfo?.purchaseCount
    )
}

/**
 * Fiyat bilgisi içeren bir string'den (örneğin, "800,00 TL + kargo") bulunan ilk tutarı çıkarır.
 * Binlik göstergeleri ve virgül yapısını korur.
 * Tutar bulunamazsa veya string null ise boş string döner.
 * Binlik ayraç (.) ve ondalık virgül (,) içeren formatları kapsar: "1.000,00" veya "800,00".
 */
fun String?.extractPrice(): String {
    // For example, "1.250,99 TL + kargo" gives "1.250,99", while "800 TL" has no comma followed by
    // two decimals and gives an empty string.
    val priceRegex = Regex("\\d{1,3}(?:\\.\\d{3})*,\\d{2}")
    return priceRegex.find(this ?: "")?.value ?: ""
}
