/*
 * Turns a slash-separated category path into a Bundle holding each of its first five levels under
 * its own key; the second function does the same but takes the path as a parameter.
 */
package com.evmerel.now.basket.cart.event.ext

import android.os.Bundle
import androidx.core.os.bundleOf

fun String.setProductCategories(): Bundle {
    return bundleOf().apply {
        val categories = this@setProductCategories.split("/")
        // The segment index picks the key, so "A/B/C" puts A under item_category, B under
        // item_category2 and C under item_category3. Segments past the fifth are skipped, and the
        // empty segment left by a doubled slash still uses up a slot.
        categories.forEachIndexed { index, s ->
            when (index) {
                0 -> putString(ITEM_CATEGORY, s)
                1 -> putString(ITEM_CATEGORY2, s)
                2 -> putString(ITEM_CATEGORY3, s)
                3 -> putString(ITEM_CATEGORY4, s)
                4 -> putString(ITEM_CATEGORY5, s)
                else -> return@forEachIndexed
            }
        }
    }
}

/** setProductCategories with the category path as argument. */
@JvmName("setProductCategoriesOf")
fun setProductCategories(categoryName: String): Bundle = categoryName.setProductCategories()

const val ITEM_CATEGORY = "item_category"
const val ITEM_CATEGORY2 = "item_category2"
const val ITEM_CATEGORY3 = "item_category3"
const val ITEM_CATEGORY4 = "item_category4"
const val ITEM_CATEGORY5 = "item_category5"
