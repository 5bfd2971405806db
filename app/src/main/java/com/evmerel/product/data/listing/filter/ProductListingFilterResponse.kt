/*
 * Gson-decoded filter metadata from the search endpoint: a price range, grouped filters, an item
 * count, true/false toggles and review-rating buckets. All fields are nullable, so absent keys
 * leave null.
 */
package com.evmerel.product.data.listing.filter

import com.evmerel.product.data.listing.models.FilterDto
import com.evmerel.product.data.listing.models.PriceFilterDto
import com.google.gson.annotations.SerializedName

data class ProductListingFilterResponse(
    @SerializedName("PriceFilter") val priceFilter: PriceFilterDto?,
    @SerializedName("Filters") val filters: List<FilterDto>?,
    @SerializedName("TotalItemCount") val totalItemCount: Int?,
    @SerializedName("TrueFalseFilters") val trueFalseFilters: TrueFalseFilters?,
    @SerializedName("ProductReviewFilters") val productReviewFilters: List<ReviewFilter>?
)
