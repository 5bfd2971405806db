/*
 * Turns a slash-separated category path into a Bundle whose keys ITEM_CATEGORY to ITEM_CATEGORY5
 * hold the first five levels in order.
 */
package com.evmerel.basket.presentation.cart.event.ext

import android.os.Bundle
import androidx.core.os.bundleOf

const val ITEM_CATEGORY = "item_category"

const val ITEM_CATEGORY2 = "item_category2"

const val ITEM_CATEGORY3 = "item_category3"

const val ITEM_CATEGORY4 = "item_category4"

const val ITEM_CATEGORY5 = "item_category5"

/**
 * Example: "Women/Shoes/Boots" fills the first three keys with Women, Shoes and Boots; a sixth
 * level or more is dropped.
 */
fun String.setProductCategories() = bundleOf().apply {
    // each "/" separated level goes to its own category key, up to five levels
    split("/").forEachIndexed { index, s ->
        when (index) {
            0 -> putString(ITEM_CATEGORY, s)
            1 -> putString(ITEM_CATEGORY2, s)
            2 -> putString(ITEM_CATEGORY3, s)
            3 -> putString(ITEM_CATEGORY4, s)
            4 -> putString(ITEM_CATEGORY5, s)
            else -> {}
        }
    }
}
