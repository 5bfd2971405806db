/*
 * Holds what the autocomplete screen shows: merged promotion, brand and category hits, plus
 * product cards.
 */
package com.evmerel.now.product.domain.search.autocomplete

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.now.core.EvmerelModel

data class AutocompleteUiModel(
    val searchResultList: List<SearchResultListItem?>?,
    val recommendProductList: List<ProductItem?>?
) : EvmerelModel()
