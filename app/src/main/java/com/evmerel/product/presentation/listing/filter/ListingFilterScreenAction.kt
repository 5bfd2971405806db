/*
 * Defines the actions the listing filter screen sends to its handler, as UIAction values. Some
 * carry data, such as a full filter model, a rate option or a choice toggle. The others are plain
 * signals to clear, reset or refresh.
 */
package com.evmerel.product.presentation.listing.filter

import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.SubRateFilter
import com.evmerel.ui.state.UIAction

sealed interface ListingFilterScreenAction : UIAction {
    data object ClearSubFilter : ListingFilterScreenAction

    data object ClearPriceFilter : ListingFilterScreenAction

    /**
     * Carries a whole replacement filter model rather than a single changed field.
     */
    data class LocalChange(val filterModel: ListingFilterUiModel) : ListingFilterScreenAction

    data object RefreshFilterList : ListingFilterScreenAction

    data object ResetLocalChanges : ListingFilterScreenAction

    data object ClearAllFilters : ListingFilterScreenAction

    /**
     * Built by FilterScreen's apply callback, and the merchant fields are null when no merchant is
     * given.
     */
    data class ApplyFilters(
        val filterModel: ListingFilterUiModel,
        val merchantName: String?,
        val merchantId: Int?
    ) : ListingFilterScreenAction

    data class RateFilterChanged(val rateFilter: SubRateFilter) : ListingFilterScreenAction

    /**
     * check holds the new selected state of the given choice filter.
     */
    data class ChoiceFilterChanged(val choiceFilter: ChoiceFilter, val check: Boolean) : ListingFilterScreenAction
}
