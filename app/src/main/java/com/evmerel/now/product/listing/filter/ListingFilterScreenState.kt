/*
 * Holds the immutable state the filter view model exposes as viewState. Every field has a null or
 * false default, so the no-argument constructor gives an empty state, and updates are made by
 * copying.
 */
package com.evmerel.now.product.listing.filter

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.now.product.domain.listing.models.PriceFilter

data class ListingFilterScreenState(
    val filterModel: ListingFilterUiModel? = null,
    val staticPriceFilter: PriceFilter?=null,
    val cachePriceFilter: PriceFilter?=null,
    val cacheSelectedFilter: Filter?=null,
    val clearToggle: Boolean = false
) : UIState
