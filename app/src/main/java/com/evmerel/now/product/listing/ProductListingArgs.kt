/*
 * Holds a product listing's category, location and origin strings.
 */
package com.evmerel.now.product.listing

import androidx.lifecycle.SavedStateHandle

data class ProductListingArgs(
    val categoryId: String,
    val locationId: String,
    val from: String
) {
    /**
     * Reads them from saved state; a missing or null key throws IllegalStateException.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("categoryId")),
        checkNotNull(savedStateHandle.get<String>("locationId")),
        checkNotNull(savedStateHandle.get<String>("FROM"))
    )
}
