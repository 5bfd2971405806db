/*
 * Turns a keyword search request into the product search query, copying each request field into
 * the matching service parameter and joining the filter ID set with semicolons. It uses the same
 * ProductListingFilterService as the category listing repository and differs only in sending
 * searchKey instead of categoryID.
 */
package com.evmerel.now.product.data.filter

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.product.data.toFilter
import com.evmerel.now.product.data.models.ProductListingRequest
import com.evmerel.now.product.data.models.ProductListingResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SearchListingFilterRepository @Inject constructor(
    private val service: ProductListingFilterService,
) {
    /**
     * When request.searchKey is null, the searchkey parameter is left out of the URL because
     * Retrofit skips null query values; limit is always sent.
     */
    suspend fun getSearchListingFilters(
        page: Int,
        limit: Int,
        request: ProductListingRequest,
    ): Flow<NetworkResponse<BaseResponse<ProductListingResponse>, BaseError>> {
        // The search call finishes before toFlow receives its result, so collecting the Flow
        // cannot trigger another request; request.categoryID is ignored here.
        return service.getSearchListingFilters(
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
        ).toFlow()
    }
}
