/*
 * Carries the five string arguments that the product detail screen is opened with, read from its
 * saved navigation state.
 */
package com.evmerel.now.product.productdetail

import androidx.lifecycle.SavedStateHandle

data class ProductDetailArgs(val productId: String, val locationId: String, val from: String, val searchKey: String, val isNowScope: String) {
    /**
     * Each key must be present, because checkNotNull throws IllegalStateException on a missing or
     * null entry, so construction fails at once.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle["PRODUCT_ID"]),
        checkNotNull(savedStateHandle["LOCATION_ID"]),
        checkNotNull(savedStateHandle["FROM"]),
        checkNotNull(savedStateHandle["SEARCH_KEY"]),
        checkNotNull(savedStateHandle["IS_NOW_SCOPE"])
    )
}
