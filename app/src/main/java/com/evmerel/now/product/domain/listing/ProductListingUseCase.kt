/*
 * Loads one page of products from the repository for the given listing params and maps the result
 * to a UI model.
 */
package com.evmerel.now.product.domain.listing

import com.evmerel.now.BasicParamsUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.listing.ProductListingRepository
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.toRequest
import javax.inject.Inject

class ProductListingUseCase @Inject constructor(
    private val repository: ProductListingRepository
) : BasicParamsUseCase<ListingParams, ListingUIModel>() {

    override suspend fun execute(params: ListingParams): ListingUIModel? {
        // Page and limit go as separate arguments, and the rest of the params travels in the
        // request built by toRequest.
        val page = params.page.getSafe()
        val limit = params.limit.getSafe()

        val response = repository.getProductList(
            page,
            limit,
            params.toRequest()
        )
        // A missing result yields null; otherwise toModel maps it.
        return response.result?.toModel()
    }
}
