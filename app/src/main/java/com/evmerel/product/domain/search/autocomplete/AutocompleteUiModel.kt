/*
 * Holds autocomplete output: matched entries, recommended products and an alternative key; any of
 * the three may be null.
 */
package com.evmerel.product.domain.search.autocomplete

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.product.ProductItemUI

data class AutocompleteUiModel(
    val searchResultList: List<SearchResultListItem>?,
    val recommendProductList: List<ProductItemUI>?,
    val didYouMeanKey: String?
) : EvmerelModel()
