/*
 * Bundles every filter section of a product listing with its item count; all sections are nullable
 * and choiceFilters is mutable, so the helpers null-check each level.
 */
package com.evmerel.product.domain.listing.filter

import com.evmerel.core.EvmerelModel
import com.evmerel.product.domain.listing.model.PriceFilter

data class ListingFilterUiModel(
    val totalItemCount: Int?,
    val filters: List<Filter?>?,
    val priceFilter: PriceFilter?,
    val reviewFilters: RateFilter?,
    /**
     * Tek-seçimli filtreler (FreeCargo, FastDelivery, CommentPhotos, HighRatedMerchants).
     */
    var choiceFilters: List<ChoiceFilter?>?,
): EvmerelModel()
