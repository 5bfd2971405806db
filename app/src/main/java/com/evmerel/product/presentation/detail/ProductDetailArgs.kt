/*
 * Holds product detail navigation arguments read from a SavedStateHandle.
 */
package com.evmerel.product.presentation.detail

import androidx.lifecycle.SavedStateHandle

data class ProductDetailArgs(
    val productId: String,
    val merchant: String?,
    val barcode: String?,
    val itemListName: String?
) {
    /**
     * checkNotNull throws IllegalStateException if productId is absent, while other missing keys
     * become null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        productId = checkNotNull(savedStateHandle["productId"]),
        merchant = savedStateHandle["MERCHANT"],
        barcode = savedStateHandle["BARCODE"],
        itemListName = savedStateHandle["ITEM_LIST_NAME"]
    )
}
