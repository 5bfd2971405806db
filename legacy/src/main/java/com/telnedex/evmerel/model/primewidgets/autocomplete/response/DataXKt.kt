/*
 * Converts an autocomplete DataX into a Product, copying id, first image, brand, brand-stripped
 * name and on-screen prices; a null nested object leaves its Product fields null.
 */
@file:JvmName("DataXKt")

package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.telnedex.evmerel.model.Product

fun DataX.toProduct(): Product{
    return Product().apply {
        // toInt throws NumberFormatException when itemGroupId is not an integer string.
        id=itemGroupId?.toInt()
        firstProductImageURL=images?.firstOrNull()
        brandName=brand?.name
        displayName=this@toProduct.productName
        campaignPrice=productPriceData?.campaignPrice
        strikeThroughPriceToShowOnScreen=productPriceData?.strikeThroughPriceToShowOnScreen
        actualPriceToShowOnScreen=productPriceData?.actualPriceToShowOnScreen
        // Double.toInt truncates toward zero, so a rate of 12.7 becomes 12.
        discountRate=productPriceData?.discountRate?.toInt()
    }
}
