package com.evmerel.now.product.productdetail.events.ext

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The analytics category keys of a "/"-separated category path: its first five levels go to
 * item_category, item_category2 … item_category5; deeper levels are left out.
 */
fun String.setProductCategories(): Bundle = bundleOf().apply {
    split("/").take(CATEGORY_KEYS.size).forEachIndexed { index, category -> putString(CATEGORY_KEYS[index], category) }
}

/** The same keys, for callers that pass the path as an argument. */
@JvmName("productCategoriesOf")
fun setProductCategories(categories: String): Bundle = categories.setProductCategories()

private val CATEGORY_KEYS = listOf("item_category", "item_category2", "item_category3", "item_category4", "item_category5")
