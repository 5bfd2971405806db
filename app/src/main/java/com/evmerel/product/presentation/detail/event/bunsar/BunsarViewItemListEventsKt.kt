/*
 * Turns the widget's products into analytics item bundles for the view-item-list event, one per
 * product, and sets a fixed name for the Java class that holds this function.
 */
@file:JvmName("BunsarViewItemListEventsKt")

package com.evmerel.product.presentation.detail.event.bunsar

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.ui.ext.setProductCategories

internal fun getPromos(
    items: List<WidgetPortraitItem>?,
    params: BunsarViewItemListEvents.Params
): ArrayList<Bundle> {
    val itemList: ArrayList<Bundle> = arrayListOf()
    // A null list gives an empty result. For products [A, B] with itemsIndex [3, 4], A's bundle
    // gets INDEX 3 and B's gets INDEX 4, while brand, variant and list name come from params in
    // every bundle.
    items?.forEachIndexed { index, product ->
        if (product != null) {
            val itemBundle = bundleOf(
                FirebaseKey.ITEM_NAME.value to product.detail,
                FirebaseKey.ITEM_ID.value to product.productId,
                FirebaseKey.ITEM_BRAND.value to params.brand,
                FirebaseKey.ITEM_VARIANT.value to params.variant,
                FirebaseKey.PRICE.value to product.price?.price,
                FirebaseKey.INDEX.value to params.itemsIndex[index],
                FirebaseKey.ITEM_LIST_NAME.value to params.listingType
            ).also { bundle ->
                bundle.putAll(params.category.setProductCategories())
            }
            itemList.add(itemBundle)
        }
    }
    return itemList
}
