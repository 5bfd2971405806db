/*
 * Reads the search key stored under "extra", throwing IllegalStateException when it is absent.
 */
package com.evmerel.product.presentation.search.searchnotfound

import androidx.lifecycle.SavedStateHandle

data class SearchNotFoundArgs(
    val extraKey: String
) {
    constructor(
        savedStateHandle: SavedStateHandle
    ) : this(
        extraKey = checkNotNull(savedStateHandle["extra"])
    )
}
