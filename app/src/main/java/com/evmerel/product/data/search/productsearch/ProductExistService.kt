/*
 * Declares a Retrofit GET call to the product search endpoint. A null searchKey is left out of the
 * query string. The other parameters fall back to their defaults, and the result is either a
 * wrapped ProductSearchResponse or a BaseError.
 */
package com.evmerel.product.data.search.productsearch

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductExistService {
    @GET("api/product/search")
    suspend fun isProductExist(
        @Query("searchkey") searchKey: String? = null,
        @Query("Page") page: Int = 1,
        @Query("dropListingPageSize") dropListingPageSize: Int = 2,
        @Query("orderOption") orderOption: String = "Editor"
    ): NetworkResponse<BaseResponse<ProductSearchResponse>, BaseError>
}
