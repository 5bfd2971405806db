/*
 * Reads the category id from saved navigation state and fails fast when the argument is absent.
 */
package com.evmerel.now.product.category

import androidx.lifecycle.SavedStateHandle

data class CategoryArgs(val categoryId: String) {
    constructor(savedStateHandle: SavedStateHandle) :
            this(categoryId = checkNotNull(savedStateHandle.get<String>("CATEGORY_ID")))
}
