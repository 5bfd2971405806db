/*
 * Holds the filter screen state: a filter model, null by default, and a product count starting at
 * zero.
 */
package com.evmerel.product.presentation.listing.filter

import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.ui.state.UIState

data class ListingFilterScreenState(
    val filterModel: ListingFilterUiModel? = null,
    val productCount: Int = 0
) : UIState
