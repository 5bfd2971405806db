/*
 * Retrofit GET for one page of followed merchants. Both paging parameters are non-null Ints, so
 * every request sends PageIndex and PageSize.
 */
package com.evmerel.followingmerchants

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FollowingMerchantsService {
    @GET("mbUser/GetFollowingMerchants")
    suspend fun getFollowingMerchants(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): NetworkResponse<BaseResponse<FollowingMerchantResponse>, BaseError>
}
