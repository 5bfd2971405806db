/*
 * Lists the user and lifecycle events the search screen sends to its view model through the single
 * onTriggerAction entry point. Each case carries only the data its handler needs.
 */
package com.evmerel.product.presentation.search

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.search.RecentlyViewedProduct
import com.evmerel.ui.state.UIAction

sealed interface SearchScreenAction : UIAction {
    /**
     * Sent by the navigation host on each lifecycle resume, not by a user tap.
     */
    data object OnResume : SearchScreenAction
    data class SearchTextChanged(val value: String) : SearchScreenAction
    /**
     * The key is nullable, so its handler must cope with a missing value.
     */
    data class RemoveHistoryItemClicked(val value: String?) : SearchScreenAction
    data class HistoryItemClicked(val searchKey: String) : SearchScreenAction
    data object RemoveAllHistoryItemClicked : SearchScreenAction
    data class RemoveRecentlyViewedProductFromHistory(val item: RecentlyViewedProduct) :
        SearchScreenAction

    data class FavoriteClicked(val product: ProductItem) : SearchScreenAction
    data object ClearSearchText : SearchScreenAction
    data class SearchButtonClicked(val value: String) : SearchScreenAction
    data class OnSearchTerm(val term: String) : SearchScreenAction
}
