/*
 * Holds the two required arguments of the search listing destination, read from the navigation
 * state.
 */
package com.evmerel.now.product.searchlisting

import androidx.lifecycle.SavedStateHandle

data class SearchListingArgs(
  val searchKey: String,
  val locationId: String,
) {

    /**
     * checkNotNull throws IllegalStateException if either key is absent.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("SEARCH_KEY")),
        checkNotNull(savedStateHandle.get<String>("LOCATION_ID"))
    )
}
