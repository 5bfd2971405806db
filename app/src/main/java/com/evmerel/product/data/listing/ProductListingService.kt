/*
 * Retrofit client for the product search endpoint, where both methods call the same GET path with
 * identical query parameters. They differ only in the type the body is decoded into and how the
 * result is wrapped. Callers pass list-valued criteria already joined into single strings; the
 * filter repository joins filter IDs with semicolons and product IDs with commas. Retrofit leaves
 * out any query parameter whose argument is null. Page is non-null, so it is always sent.
 */
package com.evmerel.product.data.listing

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.listing.filter.ProductListingFilterResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductListingService {

    /**
     * Because this suspend function returns the body type directly, Retrofit throws on a non-2xx
     * status or an I/O failure. Note the mixed key casing (orderOption, maxPrice, sp) and that
     * limit is sent as DropListingPageSize; the keys must match the server exactly.
     */
    @GET("api/product/search")
    suspend fun getProductList(
        @Query("CategoryID") categoryID: String?,
        @Query("SearchKey") searchKey: String?,
        @Query("RawSearchKey") rawSearchKey: String?,
        @Query("BrandId") brandId: String?,
        @Query("GenderId") genderId: String?,
        @Query("MerchantId") merchantId: String?,
        @Query("CampaignID") campaignId: String?,
        @Query("CouponCode") couponCode: String?,
        @Query("MerchantRating") merchantRating: Double?,
        @Query("ProductRating") productRating: Int?,
        @Query("Page") page: Int,
        @Query("orderOption") orderOption: String?,
        @Query("HasCommentPhoto") hasCommentPhoto: Boolean?,
        @Query("DropListingPageSize") limit: Int?,
        @Query("FilterIDList") filters: String?,
        @Query("FilterNameList") filterNameList: String?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("minPrice") minPrice: Double?,
        @Query("IsFastDelivery") isFastDelivery: Boolean?,
        @Query("IsFreeCargo") isFreeCargo: Boolean?,
        @Query("sp") sp: String?,
        @Query("ProductIDList") productIDList: String?,
    ): BaseResponse<ProductListingResponse>

    /**
     * Same request as getProductList, but the body is read as filter metadata. The result type has
     * BaseError as its error side, so any failure comes back in that form rather than as the plain
     * body type.
     */
    @GET("api/product/search")
    suspend fun getProductListFilters(
        @Query("CategoryID") categoryID: String?,
        @Query("SearchKey") searchKey: String?,
        @Query("RawSearchKey") rawSearchKey: String?,
        @Query("BrandId") brandId: String?,
        @Query("GenderId") genderId: String?,
        @Query("MerchantId") merchantId: String?,
        @Query("CampaignID") campaignId: String?,
        @Query("CouponCode") couponCode: String?,
        @Query("MerchantRating") merchantRating: Double?,
        @Query("ProductRating") productRating: Int?,
        @Query("Page") page: Int,
        @Query("orderOption") orderOption: String?,
        @Query("HasCommentPhoto") hasCommentPhoto: Boolean?,
        @Query("DropListingPageSize") limit: Int?,
        @Query("FilterIDList") filters: String?,
        @Query("FilterNameList") filterNameList: String?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("minPrice") minPrice: Double?,
        @Query("IsFastDelivery") isFastDelivery: Boolean?,
        @Query("IsFreeCargo") isFreeCargo: Boolean?,
        @Query("sp") sp: String?,
        @Query("ProductIDList") productIDList: String?,
    ): NetworkResponse<BaseResponse<ProductListingFilterResponse>, BaseError>

}
