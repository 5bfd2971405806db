/*
 * Builds a request from the listing parameters, fetches search filters from the repository and
 * maps the response into a ListingFilterUiModel, which apiCall returns as a Flow of UIResponse.
 * Every mapped field stays nullable, and the safe calls pass nulls through instead of throwing
 * when the response or a nested field is missing.
 */
package com.evmerel.now.product.domain.listing.filter

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.data.filter.SearchListingFilterRepository
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.toRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchListingFilterUseCase @Inject constructor(
    private val repository: SearchListingFilterRepository
) : FlowUseCase<ListingParams, ListingFilterUiModel>() {
    override suspend fun execute(params: ListingParams): Flow<UIResponse<ListingFilterUiModel, BaseError>> {
        val request = params.toRequest()
        // Page and limit are fixed at 1 and 8, so only the request built from params changes
        // between calls.
        return apiCall(repository.getSearchListingFilters(
            page = 1,
            limit = 8,
            request)
        ) {
            // Each SubFilter copies its parent filter's id into parentId. selectedSubFilters joins
            // the valueText of the checked attributes, so checked Red and Blue give "Red, Blue";
            // inside that filter lambda, it is the attribute, not the response. friendlyUri comes
            // from the last breadcrumb entry.
            ListingFilterUiModel(
                totalItemCount = it?.totalItemCount,
                filters = it?.filters?.map { filters ->
                    Filter(
                        id = filters?.id,
                        title = filters?.displayName,
                        subFilters = filters?.attributes?.map { attributes ->
                            SubFilter(
                                parentId = filters?.id,
                                id = attributes?.id,
                                isChecked = attributes?.isChecked,
                                title = attributes?.valueText,
                                count = attributes?.count
                            )
                        },
                        selectedSubFilters = getSafe(filters?.attributes?.filter { getSafeFalse(it?.isChecked) }?.map { it?.valueText }?.joinToString(", "))
                    )
                },
                isPriceSearchActive = it?.isPriceSearchActive,
                priceFilter = PriceFilter(
                    minPrice = it?.priceFilter?.minPrice,
                    maxPrice = it?.priceFilter?.maxPrice
                ),
                friendlyUri = getSafe(it?.breadCrumbInfoList?.lastOrNull()?.friendlyURI)
            )
        }
    }
}
