package com.telnedex.evmerel.model

/**
 * A missing list or shown price becomes 0.0, and a zero campaignPrice makes displayPrice fall back
 * to price.
 */
fun AddedEarlierProduct.toBasketProductOption(): BasketProductOption {
    return BasketProductOption(
        id = this.productID,
        categoryId = this.categoryID,
        image = this.productFirstImageUrl,
        displayName = this.displayName,
        brandName = this.brandName,
        price = this.listPrice ?: 0.0,
        campaignPrice = this.actualPriceToShowOnScreen ?: 0.0,
        discountRate = this.discountRate.toInt()
    )
}
