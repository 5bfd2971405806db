/*
 * Maps order-success products to PurchasedItem rows for checkout; JvmName sets the class name Java
 * callers use.
 */
@file:JvmName("OrderSuccessResponseKt")

package com.telnedex.evmerel.model.response

import com.telnedex.evmerel.now.ui.checkout.PurchasedItem
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * A null list gives an empty result. The attribute joins the values that exist, for example "Red /
 * M", or just "M".
 */
fun List<OrderSuccessProduct>?.calculateItems() = orEmpty().map { product ->
    PurchasedItem(
        brand = product.brandName,
        productName = product.displayName,
        shipmentDate = product.estimatedSupplyDate,
        attribute = product.variant.let { listOfNotNull(it.get("Renk"), it.get("Beden")) }.joinToString(" / "),
        oldPrice = product.getStrikePrice(),
        isOldPriceVisible = safeGet(product.oldPrice) > 0.0,
        newPrice = product.salePriceString,
        pictureUrl = product.productImage.image
    )
}
