/*
 * Maps a DataXX into the app's Product model by copying the first image, brand, display name and
 * price fields.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.telnedex.evmerel.model.Product

fun DataXX.toProduct(): Product {
    // Inside apply the bare this is the new Product, so this@toProduct marks values taken from the
    // DataXX.
    return Product().apply {
        firstProductImageURL = this@toProduct.images?.firstOrNull()
        brandName = this@toProduct.brand?.name
        displayName = this@toProduct.productName
        campaignPrice = this@toProduct.productPriceData?.campaignPrice
        strikeThroughPriceToShowOnScreen = this@toProduct.productPriceData?.strikeThroughPriceToShowOnScreen
        actualPriceToShowOnScreen = this@toProduct.productPriceData?.actualPriceToShowOnScreen
        // If productPriceData is null, this and the other price fields stay null.
        discountRate = this@toProduct.productPriceData?.discountRate?.toInt()
    }
}
