/*
 * Converts an AddedEarlierProduct response into an AddedEarlierProductItem by copying each field
 * one to one, with two exceptions: merchantName is passed through getSafe, and the four formatted
 * price strings get a currency suffix.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.basket.AddedEarlierProduct
import com.evmerel.basket.domain.model.basket.AddedEarlierProductItem
import com.evmerel.core.ext.getSafe

/**
 * Only the formatted price texts change. Each gets " TL" appended, so a campaignPriceFormatted of
 * "249,90" becomes "249,90 TL". The numeric prices beside them are copied unchanged, so arithmetic
 * should use those rather than the text.
 */
fun AddedEarlierProduct.toDomainModel(): AddedEarlierProductItem =
    AddedEarlierProductItem(
        productID = productID,
        merchantID = merchantID,
        merchantName = merchantName.getSafe(),
        categoryID = categoryID,
        variantID = variantID,
        displayName = displayName,
        productFirstImageUrl = productFirstImageUrl,
        firstPrice = firstPrice,
        campaignPrice = campaignPrice,
        campaignPriceFormatted = campaignPriceFormatted + " TL",
        discountRate = discountRate,
        color = color,
        size = size,
        seoFriendlyUrl = seoFriendlyUrl,
        brandName = brandName,
        price1 = price1,
        price2 = price2,
        price3 = price3,
        price4 = price4,
        strikeThroughPriceToShowOnScreen = strikeThroughPriceToShowOnScreen,
        strikeThroughPriceToShowOnScreenFormatted = strikeThroughPriceToShowOnScreenFormatted + " TL",
        actualPriceToShowOnScreen = actualPriceToShowOnScreen,
        actualPriceToShowOnScreenFormatted = actualPriceToShowOnScreenFormatted + " TL",
        listPrice = listPrice,
        listPriceFormatted = listPriceFormatted + " TL",
        barcode = barcode
    )
