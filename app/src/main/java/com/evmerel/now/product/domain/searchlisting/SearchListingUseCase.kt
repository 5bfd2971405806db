/*
 * Fetches one page of search results from the repository, using the page and limit from the params
 * and a request built by toRequest, and maps the result to a UI model.
 */
package com.evmerel.now.product.domain.searchlisting

import com.evmerel.now.BasicParamsUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.searchlisting.SearchListingRepository
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.toRequest
import com.evmerel.now.product.domain.listing.toModel
import javax.inject.Inject

class SearchListingUseCase @Inject constructor(private val repository: SearchListingRepository) :
    BasicParamsUseCase<ListingParams, ListingUIModel>() {

    /**
     * Returns null when the repository response carries no result.
     */
    override suspend fun execute(params: ListingParams): ListingUIModel? {
        return repository.getSearchProductList(
            page = params.page.getSafe(),
            limit = params.limit.getSafe(),
            request = params.toRequest()
        ).result?.toModel()
    }


}
