/*
 * Bundles a listing's filter results: item count, filter groups, price range, price-search flag
 * and a friendly URI string.
 */
package com.evmerel.now.product.domain.listing.filter

import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.product.domain.listing.models.PriceFilter

data class ListingFilterUiModel(
    val totalItemCount: Int?,
    val filters: List<Filter?>?,
    val isPriceSearchActive: Boolean?,
    val priceFilter: PriceFilter?,
    val friendlyUri: String
) : EvmerelModel()
