/*
 * Immutable UI state for the not-found screen, whose defaults describe an empty screen.
 */
package com.evmerel.product.presentation.search.searchnotfound

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.search.TrendSearch
import com.evmerel.ui.state.UIState

/**
 * Because favList is a set, each string appears in it at most once.
 */
data class SearchNoFoundState(
    val title: String = "",
    val favList: Set<String> = setOf(),
    val mostSearchedProducts: List<ProductItem> = emptyList(),
    val trendSearches: List<TrendSearch> = emptyList()
) : UIState
