/*
 * Immutable snapshot of what the product search screen shows. It holds the search content:
 * category grid, results, history, trends, recently viewed and recommended products. It also holds
 * the delivery-address data: default, temporary and device-obtained addresses, zip-code lookup and
 * suggestions.
 */
package com.evmerel.now.product.search

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.search.RecentlyViewedProduct
import com.evmerel.now.product.domain.search.TrendSearch
import com.evmerel.now.product.domain.search.autocomplete.SearchResultListItem
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.ZipCodeUIModel
import com.evmerel.now.shared.domain.gridcategory.GridItem
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.session.model.User

/**
 * Every field has a default, so a bare constructor gives the starting state: layout FIRST, empty
 * lists, no address and pickupLocationId -1. Three product lists are nullable, so null stays
 * distinct from the empty default. Because copy() is shallow, suggestionList's MutableList
 * instance is shared between a state and its copies.
 */
data class SearchScreenState(
    val layoutVisibilityType: SearchLayoutVisibilityType = SearchLayoutVisibilityType.FIRST,
    val categoryGridList: List<GridItem> = listOf(),
    val searchResultList: List<SearchResultListItem>? = listOf(),
    val searchHistory: List<String> = listOf(),
    val trendSearches: List<TrendSearch> = listOf(),
    val recentlyViewedProducts: List<RecentlyViewedProduct> = listOf(),
    val recommendProductList: List<ProductItem>? = listOf(),
    val trendSearchProductList: List<ProductItem>? = listOf(),
    val searchedQuery: String = "",
    val productNotFound: Boolean = false,
    val pickupLocationId: Int = -1,
    val isLoginUser: Boolean = false,
    val defaultAddress: ChosenAddressUIModel? = null,
    val addressByZipCodeUIModel: ZipCodeUIModel? = null,
    val tempAddress: ChosenAddressUIModel? = null,
    val obtainedAddress: android.location.Address? = null,
    val userModel: User? = null,
    val layoutAddressVisibilityType: AddressSuggestionVisibilityType = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND,
    val suggestionList: MutableList<AddressSuggestion> = mutableListOf(),
    val address: SearchScreenAction.AddressState? = null,
    val isAddedNewAddress: Boolean = false,
) : UIState
