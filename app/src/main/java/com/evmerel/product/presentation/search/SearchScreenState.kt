/*
 * Holds the search screen's UI state as one immutable value implementing UIState, with a default
 * for every field, so a no-argument instance is a valid starting state.
 */
package com.evmerel.product.presentation.search

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.search.RecentlyViewedProduct
import com.evmerel.product.domain.search.TrendSearch
import com.evmerel.product.domain.search.autocomplete.SearchResultListItem
import com.evmerel.ui.state.UIState

/**
 * Defaults give an idle screen: search-history layout, empty query, nothing active, loading or
 * focused, and empty lists. The three nullable lists start empty rather than null. favList is a
 * Set, so repeated entries collapse to one.
 */
data class SearchScreenState(
    val layoutVisibilityType: SearchLayoutVisibilityType = SearchLayoutVisibilityType.SEARCH_HISTORY,
    val searchResultList: List<SearchResultListItem>? = emptyList(),
    val searchHistory: List<String> = emptyList(),
    val trendSearches: List<TrendSearch> = emptyList(),
    val recentlyViewedProducts: List<RecentlyViewedProduct> = emptyList(),
    val recommendProductList: List<ProductItem>? = emptyList(),
    val trendSearchProductList: List<ProductItem>? = emptyList(),
    val searchedQuery: String = "",
    val isSearchActive: Boolean = false,
    val isAutocompleteActive: Boolean = false,
    val shouldRequestFocus: Boolean = false,
    val isLoading: Boolean = false,
    val favList: Set<String> = emptySet()
) : UIState
