/*
 * Declares Retrofit GET calls for the category product list and the keyword product search, which
 * share the same query set except that the first sends CategoryID and the second searchkey. Both
 * are suspend functions returning NetworkResponse directly, with the body typed as BaseResponse of
 * ProductListingResponse and the error as BaseError. Retrofit leaves query parameters with null
 * arguments out of the URL.
 */
package com.evmerel.now.product.data.filter

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.product.data.models.ProductListingResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ProductListingFilterService {
    /**
     * limit is sent as DropListingPageSize; pickupLocationId defaults to null, so a caller that
     * omits it sends no PickupLocationId parameter.
     */
    @GET("mbProduct/ProductList")
    suspend fun getListingFilters(
        @Query("Page") page: Int,
        @Query("DropListingPageSize") limit: Int?,
        @Query("CategoryID") categoryID: Int?,
        @Query("FilterIDList") filters: String?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("minPrice") minPrice: Double?,
        @Query("orderOption") orderOption: String?,
        @Query("IsFastDelivery") isFastDelivery: Boolean?,
        @Query("IsFreeCargo") isFreeCargo: Boolean?,
        @Query("sp") sp: String?,
        @Query("PickupLocationId") pickupLocationId: Int? = null,
        @Query("LastSelectedAttributeId") lastSelectedAttributeId: String?,
    ): NetworkResponse<BaseResponse<ProductListingResponse>, BaseError>

    /**
     * Same parameters as getListingFilters, with searchkey in place of CategoryID; query names go
     * out with exactly the casing written here, mixing lowercase ones such as searchkey, maxPrice
     * and sp with capitalized ones such as Page and FilterIDList.
     */
    @GET("mbProduct/ProductSearch")
    suspend fun getSearchListingFilters(
        @Query("Page") page: Int,
        @Query("DropListingPageSize") limit: Int?,
        @Query("searchkey") searchKey: String?,
        @Query("FilterIDList") filters: String?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("minPrice") minPrice: Double?,
        @Query("orderOption") orderOption: String?,
        @Query("IsFastDelivery") isFastDelivery: Boolean?,
        @Query("IsFreeCargo") isFreeCargo: Boolean?,
        @Query("sp") sp: String?,
        @Query("PickupLocationId") pickupLocationId: Int? = null,
        @Query("LastSelectedAttributeId") lastSelectedAttributeId: String?,
    ): NetworkResponse<BaseResponse<ProductListingResponse>, BaseError>
}
