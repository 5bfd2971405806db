/*
 * Turns a ProductListingRequest, plus a page and a limit, into one listing service call. The
 * parsed BaseResponse is returned directly rather than as a Flow.
 */
package com.evmerel.product.data.listing

import com.evmerel.core.BaseResponse
import com.evmerel.product.data.listing.filter.toFilter
import javax.inject.Inject

/**
 * Holds no state beyond the service. Only two criteria change shape on the way. filters goes
 * through toFilter. productIDList is joined with commas, so ["12", "34"] is sent as "12,34". A
 * null list stays null, while an empty list becomes an empty string.
 */
class ProductListingRepository @Inject constructor(
    private val service: ProductListingService
) {
    /** Page and limit are sent as given; every other criterion comes from request. */
    suspend fun getProductList(
        page: Int,
        limit: Int,
        request: ProductListingRequest
    ): BaseResponse<ProductListingResponse> =
        service.getProductList(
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
        )
}
