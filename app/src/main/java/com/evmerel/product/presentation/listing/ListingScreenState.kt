/*
 * Holds everything the listing screen draws as one immutable value implementing UIState, with a
 * default for every field so ListingScreenState() is a valid starting state.
 */
package com.evmerel.product.presentation.listing

import com.evmerel.product.domain.listing.model.ListingUIModel
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.presentation.listing.model.QuickFilterItem
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.state.UIState

/**
 * Changes go through copy(), which keeps untouched fields; selectedFilters and quickFilters may be
 * null but start as empty lists.
 */
data class ListingScreenState(
    val uiModel: ListingUIModel? = null,
    val selectedFilters: List<QuickFilterItem>? = emptyList(),
    val selectedPriceFilter: PriceFilter? = null,
    val selectedRateFilter: String? = null,
    val sortList: List<SortItem> = mutableListOf(),
    val quickFilters: List<QuickFilterItem>? = emptyList(),
    val listingType: ListingType = ListingType.CATEGORY_LISTING,
    val didYouMeanList: List<String> = emptyList(),
    val title: String = "",
    val merchantSearchText: String = "",
    val giftlistName: String = "",
    val selectedChoiceCount: Int = 0,
    val isBnplVisible: Boolean = true,
    val favList: Set<String> = emptySet(),
    val giftAIMessage: String = "",
) : UIState
