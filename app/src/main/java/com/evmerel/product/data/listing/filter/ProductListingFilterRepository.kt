/*
 * Builds the filter-metadata request from a ProductListingRequest and returns the result as a
 * Flow. Page and limit come in as separate arguments; every other criterion is copied from the
 * request. Set and list fields are flattened into delimited strings. The network call runs when
 * getProductListingFilters is invoked, before anything collects the flow. toFlow only wraps the
 * completed result, so collecting the flow again does not repeat the request.
 */
package com.evmerel.product.data.listing.filter

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.listing.ProductListingRequest
import com.evmerel.product.data.listing.ProductListingService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductListingFilterRepository @Inject constructor(
    private val service: ProductListingService
) {
    /**
     * Example: filters {"12","40"} becomes "12;40", and a productIDList of 5 and 9 becomes "5,9".
     * A null for either stays null, so Retrofit omits that parameter from the URL.
     */
    suspend fun getProductListingFilters(
        page: Int,
        limit: Int,
        request: ProductListingRequest
    ): Flow<NetworkResponse<BaseResponse<ProductListingFilterResponse>, BaseError>> =
        service.getProductListFilters(
            categoryID = request.categoryID,
            searchKey = request.searchKey,
            rawSearchKey = request.rawSearchKey,
            brandId = request.brandId,
            genderId = request.genderId,
            merchantId = request.merchantId,
            campaignId = request.campaignId,
            couponCode = request.couponCode,
            merchantRating = request.merchantRating,
            productRating = request.productRating,
            page = page,
            orderOption = request.orderOption,
            hasCommentPhoto = request.hasCommentPhoto,
            limit = limit,
            filters = request.filters.toFilter(),
            filterNameList = request.filterNameList,
            maxPrice = request.maxPrice,
            minPrice = request.minPrice,
            isFastDelivery = request.isFastDelivery,
            isFreeCargo = request.isFreeCargo,
            sp = request.sp,
            productIDList = request.productIDList?.joinToString(",")
        ).toFlow()
}
