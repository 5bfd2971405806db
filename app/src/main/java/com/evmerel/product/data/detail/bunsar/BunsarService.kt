/*
 * Declares Retrofit POST calls that each send only a productId query parameter and return a
 * NetworkResponse holding either a BaseResponse payload or a BaseError.
 */
package com.evmerel.product.data.detail.bunsar

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface BunsarService {

    @POST("Bunsar/CompleteTheLookBf")
    suspend fun getCompleteTheLook(
        @Query("productId") productId : Long
    ) : NetworkResponse<BaseResponse<CompleteTheLookResponse?>, BaseError>

    /**
     * Reuses CompleteTheLookResponse, so this reply is parsed into the same Products list shape.
     */
    @POST("Bunsar/similarproductsBf ")
    suspend fun getSimilarProducts(
        @Query("productId") productId : Long
    ) : NetworkResponse<BaseResponse<CompleteTheLookResponse?>, BaseError>

    @POST("Bunsar/howtowearBf")
    suspend fun getHowToWear(
        @Query("productId") productId : Long
    ): NetworkResponse<BaseResponse<List<HowToWearResponse>>, BaseError>

}
