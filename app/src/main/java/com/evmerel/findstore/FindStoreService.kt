/*
 * Declares the Retrofit GET for merchant stores. Retrofit leaves each null argument out of the
 * query string, so a caller may send only a location or only a search key.
 */
package com.evmerel.findstore

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FindStoreService {
    @GET("mbLookup/GetMerchantStores")
    suspend fun getStores(
        @Query("PageNumber") pageNumber: Int?,
        @Query("Latitude") latitude: String?,
        @Query("Longitude") longitude: String?,
        @Query("SearchKey") searchKey: String?
    ): NetworkResponse<BaseResponse<FindStoreResponse>, BaseError>
}
