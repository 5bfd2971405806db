/*
 * Holds the three route arguments of the inspiration detail destination as strings.
 */
package com.evmerel.presentation.inspirationdetail

import androidx.lifecycle.SavedStateHandle

data class InspirationDetailArgs(
    val widget: String,
    val index: String,
    val url: String
) {
    /**
     * checkNotNull throws IllegalStateException when any argument is missing, so construction
     * fails at once instead of carrying nulls.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(INSPIRATION_DETAIL_WIDGET_ARG)),
        checkNotNull(savedStateHandle.get<String>(INSPIRATION_DETAIL_INDEX_ARG)),
        checkNotNull(savedStateHandle.get<String>(INSPIRATION_DETAIL_URL_ARG))
    )
}
