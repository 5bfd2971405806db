package com.telnedex.evmerel.now.ui.checkout

import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * First visible attribute whose displayName matches exactly; null when the list is null or has no
 * match.
 */
private fun BasketProductItem.visibleNamedAttribute(atributeName: String) =
    this.visibleAttributeList?.firstOrNull { it.displayName == atributeName }?.valueText

/**
 * A null receiver yields an empty list. Attribute joins "Renk" then "Beden" values, skipping
 * missing ones: "Siyah" and "M" give "Siyah / M", and only "M" gives "M".
 */
fun List<BasketProductItem>?.calculateItems(): List<PurchasedItem> {
    val basketItems = this ?: return emptyList()


    return basketItems.map {
        PurchasedItem(
            it.brandName,
            it.displayName,
            it.estimatedSupplyDate,
            listOfNotNull(it.visibleNamedAttribute("Renk"), it.visibleNamedAttribute("Beden")).joinToString(" / "),
            it.strikePrice,
            safeGet(it.strikeThroughPrice) > 0,
            it.displayPriceWithTL,
            it.cartItemPictureUrl
        )
    }
}
