/*
 * Turns a list of basket items into analytics-style Bundles, one per item in list order. Each
 * Bundle carries the item's id, name, brand, size, unit price and quantity, the caller's section
 * as affiliation and the item's position. Category keys from setProductCategories are then merged
 * in.
 */
package com.evmerel.now.basket.checkout.event.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.now.basket.cart.event.ext.setProductCategories
import com.evmerel.now.basket.domain.ext.getOneItemPrice
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel

/**
 * Bundle keys written into every item Bundle below.
 */
const val ITEM_ID = "item_id"
const val ITEM_NAME = "item_name"
const val ITEM_BRAND = "item_brand"
const val ITEM_VARIANT = "item_variant"
const val PRICE = "price"
const val QUANTITY = "quantity"
const val AFFILIATION = "affiliation"
const val ITEM_LIST_ID = "item_list_id"

/**
 * A null receiver gives an empty list. A null element still gives a Bundle: its item fields hold
 * null, but affiliation and list id are still set.
 */
fun List<BasketProductItemUIModel?>?.getProductList(
    section: String
): ArrayList<Bundle> {
    val list = ArrayList<Bundle>()

    // The index is zero-based, so three items get ITEM_LIST_ID values 0, 1 and 2.
    this?.forEachIndexed { index, item ->
        val bundle = bundleOf(
            ITEM_ID to item?.id,
            ITEM_NAME to item?.editorDisplayName,
            ITEM_BRAND to item?.brandName,
            ITEM_VARIANT to item?.getSize(),
            PRICE to item?.getOneItemPrice(),
            QUANTITY to item?.quantity,
            AFFILIATION to section,
            ITEM_LIST_ID to index
        ).apply {
            // The regular category is preferred. googleCategoryName is tried only when category is
            // null or when setProductCategories returns null for it.
            val itemBundle = item?.productGtm?.category?.let {
                setProductCategories(
                    it
                )
            }
            if (itemBundle != null) {
                // putAll copies the category keys into this item's Bundle and overwrites any key
                // with the same name.
                this.putAll(itemBundle)
            } else {
                // Fall back to the Google category when no regular category is available
                item?.productGtm?.googleCategoryName?.let {
                    setProductCategories(it)
                }?.let {
                    this.putAll(it)
                }
            }
        }
        list.add(bundle)
    }

    return list
}
