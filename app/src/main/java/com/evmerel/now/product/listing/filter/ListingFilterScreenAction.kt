/*
 * Defines the closed set of user intents that the filter screen sends to its view model. Because
 * the interface is sealed, a when over it can cover every case without an else branch. Price
 * changes carry a PriceFilterMinMaxModel, selection changes carry a Filter or SubFilter, and the
 * object cases carry no data.
 */
package com.evmerel.now.product.listing.filter

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.SubFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel

sealed interface ListingFilterScreenAction : UIAction {
    data class MinPriceChanged(val value: PriceFilterMinMaxModel) : ListingFilterScreenAction
    data class MaxPriceChanged(val value: PriceFilterMinMaxModel) : ListingFilterScreenAction
    data object ClearPriceFilter : ListingFilterScreenAction
    data class SetFilter(val filter: Filter) : ListingFilterScreenAction
    data object ClearSubFilter : ListingFilterScreenAction
    data class SubFilterChanged(val item: SubFilter) : ListingFilterScreenAction
    data object ClearAllFilters : ListingFilterScreenAction
    data object RefreshUseCase : ListingFilterScreenAction
    data object RefreshFilterList : ListingFilterScreenAction
}
