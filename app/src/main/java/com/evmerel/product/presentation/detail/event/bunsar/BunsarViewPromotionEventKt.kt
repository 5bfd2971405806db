/*
 * Turns how-to-wear products into Firebase item bundles, one per product, for
 * BunsarViewPromotionEvent's item list.
 */
@file:JvmName("BunsarViewPromotionEventKt")

package com.evmerel.product.presentation.detail.event.bunsar

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct
import com.evmerel.ui.ext.setProductCategories

internal fun getPromos(
    items: List<HowToWearProduct>?,
    params: BunsarViewPromotionEvent.Params,
): ArrayList<Bundle> {
    val promos = arrayListOf<Bundle>()
    // A null items list returns an empty list. ITEM_POSITION is the zero-based list index, so the
    // third product gets 2.
    items?.forEachIndexed { index, product ->
        product?.let {
            // The product price is written under both PRICE and TOTAL_VALUE, and every bundle
            // carries the same itemListName from params.
            val bundle = bundleOf(
                FirebaseKey.ITEM_NAME.value to product.name.getSafe(),
                FirebaseKey.ITEM_ID.value to product.productId,
                FirebaseKey.ITEM_BRAND.value to product.brand,
                FirebaseKey.PRICE.value to product.price,
                FirebaseKey.ITEM_VARIANT.value to product.variant,
                FirebaseKey.ITEM_POSITION.value to index,
                FirebaseKey.ITEM_LIST_NAME.value to params.itemListName,
                FirebaseKey.TOTAL_VALUE.value to product.price,
            )
            // Category entries are added only when category is non-null, merged into the same
            // bundle via setProductCategories.
            product.category?.let { set ->
                bundle.putAll(
                    set.setProductCategories(),
                )
            }
            promos.add(bundle)
        }
    }
    return promos
}
