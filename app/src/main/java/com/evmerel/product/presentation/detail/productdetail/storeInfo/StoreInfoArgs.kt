/*
 * Builds the store info argument from the SavedStateHandle entry stored under the STORE_INFO key.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.lifecycle.SavedStateHandle

data class StoreInfoArgs(val storeInfo: String?) {
    /**
     * checkNotNull throws IllegalStateException when the entry is missing or null, so only the
     * primary constructor can produce a null storeInfo.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        storeInfo = checkNotNull(savedStateHandle["STORE_INFO"])
    )
}
