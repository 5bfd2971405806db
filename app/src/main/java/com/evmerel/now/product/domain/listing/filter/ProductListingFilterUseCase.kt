/*
 * Fetches listing filters for the given listing parameters and maps the response into a
 * ListingFilterUiModel. execute converts the params to a request and passes the repository call to
 * apiCall. apiCall's lambda then turns each raw filter and its attributes into Filter and
 * SubFilter objects.
 */
package com.evmerel.now.product.domain.listing.filter

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.data.filter.ProductListingFilterRepository
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.PriceFilter
import com.evmerel.now.product.domain.listing.models.toRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductListingFilterUseCase @Inject constructor(
    private val repository: ProductListingFilterRepository
) : FlowUseCase<ListingParams, ListingFilterUiModel>() {

    /**
     * The request is always for page 1 with 24 items. Only the count, filters, price data and
     * breadcrumbs of that response are read below.
     */
    override suspend fun execute(params: ListingParams): Flow<UIResponse<ListingFilterUiModel, BaseError>> {
        // priceFilter is always a non-null PriceFilter, with null bounds when the response has
        // none. friendlyUri is taken from the last breadcrumb only.
        return apiCall(
            call = repository.getProductListingFilters(page = 1, limit = 24, params.toRequest())
        ) { response ->
            ListingFilterUiModel(
                totalItemCount = response?.totalItemCount,
                filters = response?.filters?.map {
                    // Each attribute becomes a SubFilter whose parentId is its group's id.
                    // selectedSubFilters joins the valueText of checked attributes with ", ", so
                    // checked Red and Blue give "Red, Blue".
                    Filter(
                        id = it?.id,
                        title = it?.displayName,
                        subFilters = it?.attributes?.map { subFilter ->
                            SubFilter(
                                parentId = it.id,
                                id = subFilter?.id,
                                isChecked = subFilter?.isChecked,
                                title = subFilter?.valueText,
                                count = subFilter?.count
                            )

                        },
                        selectedSubFilters = it?.attributes?.filter { attribute ->
                            getSafeFalse(attribute?.isChecked)
                        }?.map { attribute ->
                            attribute?.valueText
                        }?.joinToString(", ").getSafe()
                    )
                },
                isPriceSearchActive = response?.isPriceSearchActive,
                priceFilter = PriceFilter(
                    minPrice = response?.priceFilter?.minPrice,
                    maxPrice = response?.priceFilter?.maxPrice
                ),
                friendlyUri = response?.breadCrumbInfoList?.lastOrNull()?.friendlyURI.getSafe()
            )
        }
    }
}
