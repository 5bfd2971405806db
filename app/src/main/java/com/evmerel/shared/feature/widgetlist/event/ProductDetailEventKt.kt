/*
 * Builds the Insider key map for a product detail view, which holds a single INSIDER_CUSTOM entry.
 * That entry is a CreateNewProduct wrapping a NewProduct built from the product's id, name, image
 * and price, in TRY.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.base.dispatchers.insider.CreateNewProduct
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.components.utils.getSafe
import com.evmerel.core.ext.getDoublePrice

internal fun getInsiderParams(param: ProductDetailEvent.Params): Map<AnalyticsKey, Any> {
    return mutableMapOf<AnalyticsKey, Any>().apply {
        // The price appears twice through getDoublePrice, once inside NewProduct and once as a
        // CreateNewProduct argument; the 1 and the app_src pair are fixed.
        put(
            InsiderKeys.INSIDER_CUSTOM, CreateNewProduct(
                NewProduct(
                    getSafe(param.product.productId).toString(),
                    getSafe(param.product.name),
                    arrayOf(),
                    getSafe(param.product.image),
                    getDoublePrice(param.product.price?.price),
                    "TRY",
                ),
                1,
                getSafe(param.product.widgetVariant?.productSize),
                getDoublePrice(param.product.price?.price),
                listOf("app_src" to "evmerel")
            )
        )
    }
}
