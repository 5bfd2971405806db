package com.evmerel.product.domain.listing

import com.evmerel.core.BasicParamsUseCase
import com.evmerel.core.ext.safe
import com.evmerel.product.data.listing.ProductListingRepository
import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.domain.listing.model.ListingUIModel
import com.evmerel.product.domain.listing.model.toRequest
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import javax.inject.Inject

class ProductListingUseCase @Inject constructor(
    private val repository: ProductListingRepository,
    private val favoriteProductsSession: FavoriteProductsSession
): BasicParamsUseCase<ListingParams, ListingUIModel>() {
    /**
     * Returns null when the repository response has no result, so callers must handle a missing
     * listing.
     */
    override suspend fun execute(params: ListingParams): ListingUIModel? {
        // Page and limit go to the repository as separate arguments, alongside the request built
        // by toRequest.
        val page = params.page.safe
        val limit = params.limit.safe

        return repository.getProductList(
            page,
            limit,
            params.toRequest()
        ).result?.toModel(favoriteProductsSession)
    }
}
