package com.evmerel.now.shared.data.addresslist

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The address search service; each suggestion is an untyped row read by position. */
interface BasarService {
    @GET("search")
    suspend fun getAddressSearchSuggestions(
        @Query("accId") accId: String?,
        @Query("appCode") appCode: String?,
        @Query("limit") limit: Int?,
        @Query("type") type: Int?,
        @Query("q") query: String?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?
    ): NetworkResponse<List<List<Any>>, BaseError>
}
