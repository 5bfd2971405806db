/*
 * Reports whether a possibly null basket response has any merchant holding a grouped item marked
 * as a gift.
 */
package com.evmerel.basket.data.basket.ext

import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.core.ext.getSafeFalse

fun BasketResponse?.hasGiftedItems(): Boolean {
    // Safe calls let a null response, merchant or item list fall through to getSafeFalse instead
    // of throwing, and any stops at the first gift found.
    return this?.merchants?.any { merchant ->
        merchant?.groupedItemList?.any { groupedItemDto ->
            groupedItemDto?.isGift == true
        }.getSafeFalse()
    }.getSafeFalse()
}
