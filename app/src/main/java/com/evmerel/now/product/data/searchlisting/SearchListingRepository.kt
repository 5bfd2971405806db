/*
 * Unpacks a ProductListingRequest into the separate arguments of
 * ProductListingService.getSearchProductList and returns its BaseResponse directly, without the
 * toFlow wrapping the product-detail repositories use.
 */
package com.evmerel.now.product.data.searchlisting

import com.evmerel.now.core.BaseResponse
import com.evmerel.now.product.data.listing.ProductListingService
import com.evmerel.now.product.data.models.ProductListingRequest
import com.evmerel.now.product.data.models.ProductListingResponse
import com.evmerel.now.product.data.toFilter
import javax.inject.Inject

/** One page of the Now products that match a search key. */
class SearchListingRepository @Inject constructor(
    private val service: ProductListingService,
) {
    /**
     * page and limit come from the caller rather than the request; only filters is converted, with
     * toFilter, and every other request field is passed on as it is.
     */
    suspend fun getSearchProductList(
        page: Int,
        limit: Int,
        request: ProductListingRequest,
    ): BaseResponse<ProductListingResponse> = service.getSearchProductList(
        page = page,
        limit = limit,
        searchKey = request.searchKey,
        filters = request.filters.toFilter(),
        maxPrice = request.maxPrice,
        minPrice = request.minPrice,
        orderOption = request.orderOption,
        isFastDelivery = request.isFastDelivery,
        isFreeCargo = request.isFreeCargo,
        sp = request.sp,
        pickupLocationId = request.pickupLocationId,
        lastSelectedAttributeId = request.lastSelectedAttributeId,
    )
}
