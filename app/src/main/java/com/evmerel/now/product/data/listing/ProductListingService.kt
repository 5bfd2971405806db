/*
 * Declares two Retrofit GET endpoints with the same query parameters. The only difference is
 * CategoryID in one and searchkey in the other. The URL uses only the @Query strings, with their
 * exact casing, e.g. "maxPrice" and "IsFastDelivery". Renaming a Kotlin parameter does not change
 * the request.
 */
package com.evmerel.now.product.data.listing

import com.evmerel.now.core.BaseResponse
import com.evmerel.now.product.data.models.ProductListingResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Now listing pages: a category (ProductList) or a search key (ProductSearch). FilterIDList is
 * the semicolon-joined filter ids (toFilter); null values stay out of the URL.
 */
interface ProductListingService {
    /**
     * Page is non-null, so it is always sent. Numbers and booleans are sent as their text form,
     * e.g. 12.5 gives "12.5" and true gives "true".
     */
    @GET("mbProduct/ProductList")
    suspend fun getProductList(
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
        @Query("PickupLocationId") pickupLocationId: Int?,
        @Query("LastSelectedAttributeId") lastSelectedAttributeId: String?,
    ): BaseResponse<ProductListingResponse>

    /**
     * Matches getProductList except for the lower-case searchkey in place of CategoryID. A
     * parameter change to one list usually needs the same change in the other.
     */
    @GET("mbProduct/ProductSearch")
    suspend fun getSearchProductList(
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
        @Query("PickupLocationId") pickupLocationId: Int?,
        @Query("LastSelectedAttributeId") lastSelectedAttributeId: String?,
    ): BaseResponse<ProductListingResponse>
}
