/*
 * Asks the service's category endpoint for one page of products. page and limit pass through
 * unchanged. Each request field goes to its own query parameter. Filters are first turned into a
 * string by toFilter. Errors from the suspend call reach the caller unchanged.
 */
package com.evmerel.now.product.data.listing

import com.evmerel.now.core.BaseResponse
import com.evmerel.now.product.data.models.ProductListingRequest
import com.evmerel.now.product.data.models.ProductListingResponse
import com.evmerel.now.product.data.toFilter
import javax.inject.Inject

/** One page of a Now category listing. */
class ProductListingRepository @Inject constructor(
    private val service: ProductListingService,
) {
    /**
     * limit is non-null here, though the service accepts null. The search endpoint is not used by
     * this method.
     */
    suspend fun getProductList(
        page: Int,
        limit: Int,
        request: ProductListingRequest,
    ): BaseResponse<ProductListingResponse> = service.getProductList(
        page = page,
        limit = limit,
        categoryID = request.categoryID,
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
