@file:JvmName("OrderSuccessResponseKt")

package com.telnedex.evmerel.model.response

import com.telnedex.evmerel.now.ui.checkout.PurchasedItem
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * A null list gives an empty result. Attributes join "Renk" then "Beden", skipping nulls: "A / B",
 * just "A", or "".
 */
fun List<OrderSuccessProduct>?.calculateItems() = orEmpty().map { product ->
    PurchasedItem(
        brandName = product.brandName,
        productName = product.displayName,
        estimatedSupplyDate = product.estimatedSupplyDate,
        attributes = product.variant.let { listOfNotNull(it.get("Renk"), it.get("Beden")) }.joinToString(" / "),
        strikePrice = product.strikePrice,
        hasStrikePrice = safeGet(product.oldPrice) > 0.0,
        price = product.salePriceString,
        image = product.productImage.image
    )
}
