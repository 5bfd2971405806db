/*
 * Builds the data for the listing's filter panel by asking the repository for the product listing
 * filters and reshaping the response. The request is built from the current ListingParams, and
 * apiCall runs the execution lambda on the response to produce a ListingFilterUiModel. Response
 * fields are read through safe calls, so a null response or a null nested list gives null fields
 * instead of a crash. What the user has selected comes partly from the response (checked
 * attributes, selected flags) and partly from the request params (the chosen price range).
 */
package com.evmerel.product.domain.listing.filter

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.data.listing.filter.ProductListingFilterRepository
import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.domain.listing.model.toRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Runs as a FlowUseCase: callers pass ListingParams and collect UIResponse values that carry the
 * filter model.
 */
class ProductListingFilterUseCase @Inject constructor(
    private val repository: ProductListingFilterRepository,
) : FlowUseCase<ListingParams, ListingFilterUiModel>() {

    /**
     * The call always asks for page 1 with a limit of 24; only the converted params change the
     * filter query.
     */
    override suspend fun execute(params: ListingParams): Flow<UIResponse<ListingFilterUiModel>> {
        // The api argument is an ordinary argument, so the repository call expression is evaluated
        // before apiCall receives it.
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = repository.getProductListingFilters(page = 1, limit = 24, request = params.toRequest()),
            execution = { response ->
                ListingFilterUiModel(
                    totalItemCount = response?.totalItemCount,
                    filters = response?.filters?.map {
                        // Each attribute becomes a SubFilter tagged with its parent filter's id.
                        // Checked attributes appear in both subFilters and selectedFilters, and
                        // their texts are joined, so checked "Red" and "Blue" give "Red, Blue".
                        Filter(
                            id = it?.id,
                            title = it?.displayName,
                            filterName = it?.filterName,
                            subFilters = it?.attributes?.map { param ->
                                SubFilter(parentId = it?.id, filterName = param?.filterName, id = param?.id, isChecked = param?.isChecked, title = param?.valueText, count = param?.count)
                            },
                            selectedFilters = it?.attributes?.filter { item ->
                                getSafeFalse(item?.isChecked)
                            }?.map { param ->
                                SubFilter(parentId = it?.id, filterName = param?.filterName, id = param?.id, isChecked = param?.isChecked, title = param?.valueText, count = param?.count)
                            },
                            // Comma-separated texts of the checked attributes
                            selectedSubFilters = getSafe(
                                it?.attributes?.filter { item -> getSafeFalse(item?.isChecked) }
                                    ?.map { item -> item?.valueText }
                                    ?.joinToString(", ")
                            )
                        )
                    },
                    priceFilter = PriceFilter(
                        minPrice = response?.priceFilter?.minPrice,
                        maxPrice = response?.priceFilter?.maxPrice,
                        selectedMin = params.minPrice?.toInt(),
                        selectedMax = params.maxPrice?.toInt()
                    ),
                    reviewFilters = RateFilter(
                        subFilters = response?.productReviewFilters?.map {
                            // Review rows are copied one-to-one, keeping the response's order and
                            // its isSelected state. Above this, the price bounds come from the
                            // response, but the selected min and max come from params through
                            // toInt.
                            SubRateFilter(
                                rating = it?.rating,
                                isSelected = it?.isSelected,
                                text = it?.text,
                                docCount = it?.docCount
                            )
                        }
                    ),
                    choiceFilters = arrayListOf<ChoiceFilter>().apply {
                        // A true/false filter is offered only when its count in the response is
                        // above zero. For example, freeCargo 0 and fastDelivery 5 leave out
                        // FreeCargo and keep FastDelivery.
                        if (getSafe(response?.trueFalseFilters?.highRatedMerchants) > 0)
                            add(
                                ChoiceFilter.HighRatedMerchants(
                                    isSelected = getSafeFalse(
                                        response?.trueFalseFilters?.highRatedMerchantsIsSelected
                                    )
                                )
                            )
                        if (getSafe(response?.trueFalseFilters?.freeCargo) > 0)
                            add(
                                ChoiceFilter.FreeCargo(
                                    isSelected = getSafeFalse(
                                        response?.trueFalseFilters?.freeCargoIsSelected
                                    )
                                )
                            )
                        if (getSafe(response?.trueFalseFilters?.fastDelivery) > 0)
                            add(
                                ChoiceFilter.FastDelivery(
                                    isSelected = getSafeFalse(
                                        response?.trueFalseFilters?.fastDeliveryIsSelected
                                    )
                                )
                            )
                        // The checks run in a fixed order, so when all four counts are positive
                        // the list holds high-rated merchants, free cargo, fast delivery, then
                        // comment photos.
                        if (getSafe(response?.trueFalseFilters?.commentPhotos) > 0)
                            add(
                                ChoiceFilter.CommentPhotos(
                                    isSelected = getSafeFalse(
                                        response?.trueFalseFilters?.commentPhotosIsSelected
                                    )
                                )
                            )
                    }
                )
            }
        )
    }
}
