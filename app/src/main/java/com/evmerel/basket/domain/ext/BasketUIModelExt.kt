/*
 * Derives cargo text, free-cargo state, item count and out-of-stock images from a possibly null
 * basket.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.Cargo
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getSafe

fun BasketUIModel?.getCargoString(): String? {
    return if (isFreeCargo()) {
        Cargo.FREE.text
    } else {
        this?.cargoFormatted
    }
}

/**
 * A null basket or missing cargo text is not free, since null never equals 0.0.
 */
fun BasketUIModel?.isFreeCargo(): Boolean {
    return this?.cargoFormatted?.getDoublePrice() == 0.0
}

/**
 * Sums quantities across every merchant's grouped items; a null basket counts 0.
 */
fun BasketUIModel?.getCartCount(): Int {
    var cartCount = 0
    this?.merchants?.forEach {
        it.groupedItemList?.forEach {
            cartCount += it.quantity.getSafe()
        }
    }
    return cartCount
}

fun BasketUIModel?.getOutOfStockItemsImageUrlList(): List<String> {
    return this?.outOfStockItemList?.map {
        it?.cartItemPictureUrl.getSafe()
    } ?: emptyList()
}
