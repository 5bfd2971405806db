/*
 * Declares the closed set of actions the listing screen can dispatch, each carrying its own
 * payload. Because the interface is sealed, a `when` over these actions can cover every case
 * without an else branch.
 */
package com.evmerel.now.product.listing

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.listing.models.QuickFilterItem

sealed interface ListingScreenAction : UIAction {
    data class AddQuickFilter(val item: QuickFilterItem) : ListingScreenAction
    data class RemoveQuickFilter(val item: QuickFilterItem) : ListingScreenAction
    /**
     * A data object has no payload, so every dispatch of this action is the same instance.
     */
    data object RemoveAllFilters : ListingScreenAction
    data class SortFilter(val item: ListingSortOptions) : ListingScreenAction
    data class SendSelectItemEvent(
        val item: ProductItemHolder,
        val index: Int,
        val itemListName: String
    ) : ListingScreenAction
    data class SendProductListEvent(val itemList: List<Int>) : ListingScreenAction
}
